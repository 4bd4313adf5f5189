package app.render;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Ways to keep render results.
 */
public class RenderResults {
    /** A result holding a copy of result's picture in a buffer of its own. */
    public static RenderResult buffered(RenderResult result) {
        BufferedImage source = result.getImage();
        BufferedImage copy = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.drawImage(source, 0, 0, null);
        g.dispose();
        return new RenderResult(copy);
    }
}
