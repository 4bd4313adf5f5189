/*
 * Tests that an Overview attached to a GraphView zooms and pans the view from the keyboard only
 * when its client property Overview.AllowKeyboardNavigation is Boolean.TRUE. It also checks that
 * the overview shades the visible area and repaints when the graph refreshes. press() sends a
 * synthetic KEY_PRESSED event straight to the overview's key listeners, so no focus is needed.
 */
package app.graph.copy;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class OverviewTest {
    static void press(Overview ov, int code) {
        KeyEvent e = new KeyEvent(ov, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : ov.getKeyListeners())
            l.keyPressed(e);
    }

    @Test
    public void keysZoomAndPanOnlyWithTheProperty() {
        GraphView view = new GraphView(new Graph());
        view.getCanvasComponent().setSize(800, 600);
        view.setZoom(2);
        Overview ov = new Overview(view);
        // The property is not set yet, so these keys must leave zoom and centre unchanged.
        for (int code : new int[] { KeyEvent.VK_ADD, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN })
            press(ov, code);
        // The string "true" is not enough: the next press still changes nothing.
        ov.putClientProperty("Overview.AllowKeyboardNavigation", "true");
        press(ov, KeyEvent.VK_LEFT);
        assertEquals(2, view.getZoom(), 0);
        assertEquals(0, view.getCenter().getX(), 0);
        assertEquals(0, view.getCenter().getY(), 0);
        ov.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
        press(ov, KeyEvent.VK_ADD);
        // VK_ADD takes zoom from 2 to 2.5, and VK_SUBTRACT brings it back to 2.
        assertEquals(2.5, view.getZoom(), 1e-9);
        press(ov, KeyEvent.VK_SUBTRACT);
        assertEquals(2, view.getZoom(), 1e-9);
        press(ov, KeyEvent.VK_RIGHT);
        press(ov, KeyEvent.VK_DOWN);
        // At zoom 2, the 800x600 canvas shows 400x300 units. One RIGHT and one DOWN move the
        // centre by half of that, to (200, 150). LEFT then returns x to 0, and two UP presses move
        // y to -150.
        assertEquals(200, view.getCenter().getX(), 1e-9);
        assertEquals(150, view.getCenter().getY(), 1e-9);
        press(ov, KeyEvent.VK_LEFT);
        press(ov, KeyEvent.VK_UP);
        press(ov, KeyEvent.VK_UP);
        assertEquals(0, view.getCenter().getX(), 1e-9);
        assertEquals(-150, view.getCenter().getY(), 1e-9);
        // the visible area, 400x300 around the centre, is shaded over the whole overview
        ov.setSize(200, 150);
        BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
        ov.paint(img.createGraphics());
        assertNotEquals(Color.WHITE.getRGB(), img.getRGB(100, 75));
    }

    @Test
    public void graphRefreshRepaintsTheOverview() {
        GraphView view = new GraphView(new Graph());
        int[] repaints = { 0 };
        new Overview(view) {
            public void repaint() {
                repaints[0]++;
            }
        };
        // Constructing the overview may repaint it, so the counter is cleared first and only the
        // repaint caused by refresh is counted.
        repaints[0] = 0;
        view.graph.refresh();
        assertEquals(1, repaints[0]);
    }
}
