package app.graph.copy;

/**
 * Hands out painters of graphs.
 */
public class PaintSupport {
    /** A Drawable that paints graph with the default painter; its bounds are graph's bounding box. */
    public Drawable painterOf(Graph graph) {
        BoundedPainter painter = new BoundedPainter(this);
        painter.graph = graph;
        return painter;
    }
}
