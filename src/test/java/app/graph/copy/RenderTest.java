/*
 * Tests RenderManager.render. It renders a GraphView into a target image or Graphics2D, runs an
 * optional hook, passes the outcome to a consumer and then runs an optional completion callback.
 * view() lays out three 30-wide boxes that map one to one onto a 100x100 image, which leaves the
 * bottom-right quarter white. The local Manager subclass overrides createSession and render to
 * check buffering, the null-result path and the order of hook and session.
 */
package app.graph.copy;

import static org.junit.Assert.*;

import app.render.RenderResult;
import app.render.RenderSession;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RenderTest {
    /**
     * These expected colours are also used by PaintTest.
     */
    static final int FILL = DefaultGraphPainter.FILL.getRGB(), WHITE = Color.WHITE.getRGB();

    /** Boxes at 10,10 60,10 10,60 (30 wide): centred on 50,50, so a 100x100 target maps 1:1. */
    static GraphView view() {
        Graph g = new Graph();
        for (int[] p : new int[][] { { 10, 10 }, { 60, 10 }, { 10, 60 } })
            g.createNode().getBox().setFrame(p[0], p[1], 30, 30);
        return new GraphView(g);
    }

    static BufferedImage image() {
        return new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
    }

    @Test
    public void rendersViewIntoImage() {
        BufferedImage img = image();
        List<Object> heard = new ArrayList<>();
        // The consumer receives one RenderResult, and the completion callback then adds "done",
        // which gives two entries.
        new RenderManager(false).render(view(), img, null, heard::add, () -> heard.add("done"));
        assertEquals(FILL, img.getRGB(25, 25));
        assertEquals(FILL, img.getRGB(75, 25));
        assertEquals(FILL, img.getRGB(25, 75));
        assertEquals(WHITE, img.getRGB(75, 75));
        assertEquals(2, heard.size());
        assertEquals(FILL, ((RenderResult) heard.get(0)).getImage().getRGB(75, 25));
        assertEquals("done", heard.get(1));
    }

    @Test
    public void bufferedNullResultAndHook() {
        List<String> calls = new ArrayList<>();
        RenderResult fixed = new RenderResult(image());
        fixed.getImage().setRGB(5, 5, Color.RED.getRGB());
        class Manager extends RenderManager {
            final RenderResult result;

            Manager(boolean buffered, RenderResult result) {
                super(buffered);
                this.result = result;
            }

            RenderSession createSession() {
                calls.add("session");
                return super.createSession();
            }

            RenderResult render(Graph graph, GraphView view, Object target) {
                return result;
            }
        }
        Object[] out = new Object[1];
        BufferedImage img = image();
        new Manager(false, fixed).render(view(), img, null, o -> out[0] = o, null);
        // Unbuffered, the consumer receives the subclass's result object itself, and its red pixel
        // is copied into the target image.
        assertSame(fixed, out[0]);
        assertEquals(Color.RED.getRGB(), img.getRGB(5, 5));
        // Buffered, the consumer receives a different RenderResult whose image still carries the
        // red pixel.
        new Manager(true, fixed).render(view(), image(), null, o -> out[0] = o, null);
        assertNotSame(fixed, out[0]);
        assertEquals(Color.RED.getRGB(), ((RenderResult) out[0]).getImage().getRGB(5, 5));
        // a null result: the view is painted straight onto the target, which is the outcome
        calls.clear();
        img = image();
        new Manager(false, null).render(view(), img, v -> calls.add("hook"), o -> out[0] = o, null);
        assertSame(img, out[0]);
        assertEquals(FILL, img.getRGB(25, 25));
        // The hook runs before createSession is called.
        assertEquals(List.of("hook", "session"), calls);
        // a Graphics2D target gets a SimpleRenderTask: painted directly at the canvas size
        GraphView view = view();
        view.getCanvasComponent().setSize(100, 100);
        img = image();
        java.awt.Graphics2D g = img.createGraphics();
        new RenderManager(true).render(view, g, null, o -> out[0] = o, null);
        assertSame(g, out[0]);
        assertEquals(FILL, img.getRGB(75, 25));
    }
}
