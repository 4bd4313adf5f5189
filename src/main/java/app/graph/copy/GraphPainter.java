package app.graph.copy;

import java.awt.Graphics2D;

/**
 * Paints a graph in graph coordinates.
 */
public interface GraphPainter {
    void paint(Graphics2D g, Graph graph);
}
