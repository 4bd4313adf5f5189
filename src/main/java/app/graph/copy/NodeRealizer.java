package app.graph.copy;

import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.TreePathElem;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * The visual record of a link: a line between the centres of its end boxes, with labels.
 */
public class NodeRealizer {
    private final TreePathElem elem;
    private boolean visible = true;
    private final List<Object> labels = new ArrayList<>();

    public NodeRealizer(TreePathElem elem) {
        this.elem = elem;
    }

    public Object getSourcePort() {
        return centerOf(elem.source());
    }

    public Object getTargetPort() {
        return centerOf(elem.target());
    }

    private static Point2D centerOf(DataNode node) {
        EdgeRealizer box = node.getBox();
        return new Point2D.Double(box.getX() + box.getWidth() / 2, box.getY() + box.getHeight() / 2);
    }

    /** The other links at this link's source, then those at its target. */
    public EdgeCursor getEdgeCursor() {
        List<TreePathElem> met = new ArrayList<>();
        for (DataNode end : new DataNode[] { elem.source(), elem.target() })
            for (NodeIterator it = end.edges(); it.ok(); it.next())
                if (it.edge() != elem && !met.contains(it.edge()))
                    met.add(it.edge());
        return new EdgeCursor(met);
    }

    public void addLabel(Object label) {
        labels.add(label);
    }

    public int labelCount() {
        return labels.size();
    }

    public Object getLabel(int i) {
        return labels.get(i);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    private Line2D line() {
        return new Line2D.Double((Point2D) getSourcePort(), (Point2D) getTargetPort());
    }

    /** Draws the line and its labels at its middle. */
    public void paint(Graphics2D gfx) {
        if (!visible)
            return;
        Line2D line = line();
        gfx.draw(line);
        for (int i = 0; i < labels.size(); i++)
            gfx.drawString(String.valueOf(labels.get(i)), (float) line.getBounds2D().getCenterX(),
                (float) line.getBounds2D().getCenterY() + 12 * i);
    }

    /** Draws the line only. */
    public void paintSloppy(Graphics2D gfx) {
        if (visible)
            gfx.draw(line());
    }

    /** A Painter of this link that paints it even while it is hidden. */
    public Painter getPainter() {
        return new RealizerPainter(this);
    }

    /** Adds the bounds of the line to r; an r of negative size counts as empty. */
    public void unionBounds(Rectangle r) {
        r.add(line().getBounds());
    }
}
