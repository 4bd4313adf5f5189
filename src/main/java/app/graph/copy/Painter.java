package app.graph.copy;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Paints something with known bounds, exactly or sloppily. */
public interface Painter {
    void paint(Graphics2D g);

    void paintSloppy(Graphics2D g);

    Rectangle getBounds();
}
