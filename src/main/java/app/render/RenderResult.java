package app.render;

import java.awt.image.BufferedImage;

/**
 * A rendered picture of a graph.
 */
public class RenderResult {
    private final BufferedImage image;

    public RenderResult(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage getImage() {
        return image;
    }
}
