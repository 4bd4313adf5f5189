package app.graph.copy;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something a GraphView paints over its graph, in graph coordinates.
 */
public interface Drawable {
    void paint(Graphics2D g);

    Rectangle getBounds();
}
