/*
 * Paints a GraphView's canvas into an image and checks single pixels. Nodes are filled, a hidden
 * link is still drawn by a PathHighlighter drawable, and a PaintSupport drawable paints another
 * graph. Each drawable is given an antialiased Graphics2D. The second test shows that the canvas
 * stops drawing a link once one of its ends has been gathered into a group's inner graph.
 */
package app.graph.copy;

import static org.junit.Assert.*;

import app.reflect.DataNode;
import app.reflect.TreePathElem;
import app.reflect.NodeList;
import app.style.RenderStyle;
import app.tree.GraphTree;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import javax.swing.JComponent;
import org.junit.Test;

public class PaintTest {
    @Test
    public void paintsGraphHighlightAndDrawables() {
        Graph g = new Graph();
        DataNode a = g.createNode(), b = g.createNode();
        a.getBox().setFrame(0, 0, 20, 20);
        b.getBox().setFrame(80, 80, 20, 20);
        TreePathElem link = g.link(a, b);
        // The link is hidden, so a coloured pixel at its midpoint can come only from the
        // highlight.
        link.getRealizer().setVisible(false);
        GraphView view = new GraphView(g);
        Drawable highlight = new PathHighlighter().highlight(g, link, new RenderStyle());
        view.addDrawable(highlight);
        Graph other = new Graph();
        other.createNode().getBox().setFrame(60, 10, 20, 20);
        Drawable painter = new PaintSupport().painterOf(other);
        view.addDrawable(painter);
        Object[] hint = new Object[1];
        view.addDrawable(new Drawable() {
            public void paint(Graphics2D gfx) {
                hint[0] = gfx.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            }

            public Rectangle getBounds() {
                return new Rectangle();
            }
        });
        JComponent canvas = view.getCanvasComponent();
        canvas.setSize(100, 100);
        BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        canvas.paint(img.createGraphics());
        // (4,15) lies in a's box, and (70,20) in the box of the other graph, which only the
        // painter drawable draws. (30,70) lies in no box.
        assertEquals(RenderTest.FILL, img.getRGB(4, 15));
        assertEquals(RenderTest.FILL, img.getRGB(70, 20));
        assertEquals(RenderTest.WHITE, img.getRGB(30, 70));
        // the hidden link is highlighted through its RealizerPainter and stays hidden
        assertEquals(PathHighlighter.COLOR.getRGB(), img.getRGB(50, 50));
        assertFalse(link.getRealizer().isVisible());
        assertEquals(RenderingHints.VALUE_ANTIALIAS_ON, hint[0]);
        assertEquals(new Rectangle(60, 10, 20, 20), painter.getBounds());
        // The box centres are (10,10) and (90,90). The bounds 7..93 extend 3 units beyond both
        // centres on each axis.
        assertEquals(new Rectangle(7, 7, 86, 86), highlight.getBounds());
        // The link is removed and the local reference is cleared. Collection is run up to 50 times
        // until the highlight's bounds turn empty, so the highlight must not keep the link alive.
        g.removeEdge(link);
        link = null;
        for (int i = 0; i < 50 && !highlight.getBounds().isEmpty(); i++)
            System.gc();
        assertTrue(highlight.getBounds().isEmpty());
    }

    @Test
    public void linkWhoseEndLeftTheGraphIsNotPainted() {
        Graph g = new Graph();
        DataNode a = g.createNode(), b = g.createNode(), group = g.createNode();
        Graph inner = new Graph(group);
        a.getBox().setFrame(0, 0, 20, 20);
        b.getBox().setFrame(80, 0, 20, 20);
        group.getBox().setFrame(0, 80, 20, 20);
        g.link(a, b);
        GraphView view = new GraphView(g);
        JComponent canvas = view.getCanvasComponent();
        canvas.setSize(100, 100);
        BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        canvas.paint(img.createGraphics());
        // The link a–b passes through (50,10), so the pixel is drawn before gathering.
        assertNotEquals(RenderTest.WHITE, img.getRGB(50, 10));
        // gather moves a into group's inner graph, which leaves the link's end outside g.
        new GraphTree(g).gather(new NodeList(a), group);
        assertSame(inner, a.getContainer());
        canvas.paint(img.createGraphics());
        assertEquals(RenderTest.WHITE, img.getRGB(50, 10));
    }
}
