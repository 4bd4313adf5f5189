/*
 * Paints a graph in two passes with one Graphics2D: links first, so the node boxes drawn
 * afterwards cover their ends. The caller's colour is restored at the end.
 */
package app.graph.copy;

import app.reflect.DataNode;
import app.reflect.NodeIterator;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints a graph's links whose ends are both its nodes, then its node boxes filled and outlined over them.
 */
public class DefaultGraphPainter implements GraphPainter {
    static final Color FILL = new Color(255, 204, 102);
    static final Color LINE = Color.DARK_GRAY;

    public void paint(Graphics2D g, Graph graph) {
        Color old = g.getColor();
        g.setColor(LINE);
        // A link is skipped when either end lies in another container.
        for (NodeIterator it = graph.pathElems(); it.ok(); it.next())
            if (it.pathElem().source().getContainer() == graph && it.pathElem().target().getContainer() == graph)
                graph.getNodeRealizer(it.pathElem()).paint(g);
        for (DataNode node : graph.getDataNodes()) {
            EdgeRealizer box = graph.getEdgeRealizer(node);
            // Built from the box's double coordinates, so the fill and the outline share exact
            // edges.
            Rectangle2D r = new Rectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
            g.setColor(FILL);
            g.fill(r);
            g.setColor(LINE);
            g.draw(r);
        }
        g.setColor(old);
    }
}
