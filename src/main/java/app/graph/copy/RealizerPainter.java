package app.graph.copy;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 *  Paints a {@link NodeRealizer} as a {@link Painter}, switching its visible
 *  flag on while painting and restoring it afterwards.
 */
final class RealizerPainter implements Painter {

    /**
     * The visible flag is forced on for each paint call and then restored. If painting throws, it
     * is not restored.
     */
    private final NodeRealizer realizer;
    private final Rectangle bounds;

    /**
     *  Constructs a new RealizerPainter instance for the specified
     *  {@link NodeRealizer}.
     *
     *  @param realizer the realizer which will be painted using this
     *     painter.
     */
    RealizerPainter( final NodeRealizer realizer ) {
        this.realizer = realizer;
        this.bounds = new Rectangle();
    }

    /**
     *  Sloppily draws the contents of this painter to the specified
     *  {@link Graphics2D} instance.
     *
     *  @param gfx the {@link Graphics2D} instance the contents of this
     *         painter should be drawn to.
     */
    public void paintSloppy( final Graphics2D gfx ) {
        final boolean wasVisible = realizer.isVisible();
        realizer.setVisible( true );
        realizer.paintSloppy( gfx );
        realizer.setVisible( wasVisible );
    }

    /**
     *  Draws the contents of this painter to the specified {@link
     *  Graphics2D} instance.
     *
     *  @param gfx the {@link Graphics2D} instance the contents of this
     *         painter should be drawn to.
     */
    public void paint( final Graphics2D gfx ) {
        final boolean wasVisible = realizer.isVisible();
        realizer.setVisible( true );
        realizer.paint( gfx );
        realizer.setVisible( wasVisible );
    }

    /**
     *  Determines the bounds of the painted realizer.
     *
     *  @return the bounds of the painted realizer.
     */
    public Rectangle getBounds() {
        // A negative size marks the reused rectangle as empty, so bounds from an earlier call are
        // not merged in. The same instance is returned and is overwritten by the next call.
        bounds.width = -1;
        bounds.height = -1;
        realizer.unionBounds( bounds );
        return bounds;
    }
}
