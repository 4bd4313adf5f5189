package app.graph.copy;

import app.reflect.TreePathElem;
import app.style.RenderStyle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * Highlights links of a graph with a wide orange stroke.
 */
public class PathHighlighter {
    static final Color COLOR = new Color(255, 128, 0);
    private static final float WIDTH = 6;
    private static final Stroke STROKE = new BasicStroke(WIDTH, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

    /** A Drawable that paints the highlight of element of graph while both are alive; style is kept with it. */
    public Drawable highlight(Graph graph, TreePathElem element, RenderStyle style) {
        ElementPainter painter = new ElementPainter(this, new ElementPainterToken());
        painter.bind(graph, element, style);
        return painter;
    }

    void paintHighlight(Graphics2D g, NodeRealizer realizer, RenderStyle style) {
        Color color = g.getColor();
        Stroke stroke = g.getStroke();
        g.setColor(COLOR);
        g.setStroke(STROKE);
        realizer.getPainter().paintSloppy(g);
        g.setColor(color);
        g.setStroke(stroke);
    }

    /** The link's bounds grown by half the stroke. */
    Rectangle highlightBounds(NodeRealizer realizer, RenderStyle style) {
        Rectangle r = new Rectangle(realizer.getPainter().getBounds());
        r.grow((int) Math.ceil(WIDTH / 2), (int) Math.ceil(WIDTH / 2));
        return r;
    }
}
