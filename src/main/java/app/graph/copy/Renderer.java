/*
 * Paints node and edge realizers onto a Graphics2D and supplies a Style.
 */
package app.graph.copy;

import java.awt.Graphics2D;

interface Renderer {

    Style getStyle();

    void paintNode( final Graphics2D gfx, final NodeRealizer realizer );

    void paintEdge( final Graphics2D gfx, final EdgeRealizer realizer );
}
