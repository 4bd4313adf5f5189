/*
 * Keyboard navigation for an Overview, active only when its client property allows it. Keypad plus
 * and minus zoom the view in and out by a factor of 1.25. The arrow keys move the view's focus by
 * half the visible canvas, converted to world units. Typed and released events are ignored.
 */
package app.graph.copy;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * KeyListener to navigate the client area of an Overview.
 */
class OverviewKeyHandler implements KeyListener {
	
	private final Overview outer;
	
	OverviewKeyHandler(Overview outer) {
		this.outer = outer;
	}
	
	/**
	 * @param e the event to be processed
	 */
	public void keyTyped(KeyEvent e) {
		// blackhole.
	};
	
	/**
	 * @param e the event to be processed
	 */
	public void keyReleased(KeyEvent e) {
		// blackhole.
	};
	
	/**
	 * @param e the event to be processed
	 */
	public void keyPressed(KeyEvent e) {
		// Navigation stays off unless the property is exactly Boolean.TRUE, so a missing property
		// disables it.
		if(!Boolean.TRUE.equals(outer.getClientProperty("Overview.AllowKeyboardNavigation"))) 
			return;
		
		final Point2D worldCenter;
		
		switch(e.getKeyCode()) {
		
		case KeyEvent.VK_ADD:
			// Example: zoom 2.0 becomes 2.5 on plus, and 2.5 goes back to 2.0 on minus; updateView
			// then applies the new zoom.
			outer.graphView.setZoom(
					outer.graphView.getZoom() * 1.25);
			outer.graphView.updateView();
			break;
		case KeyEvent.VK_SUBTRACT:
			outer.graphView.setZoom(
					outer.graphView.getZoom() / 1.25);
			outer.graphView.updateView();
			break;
		case KeyEvent.VK_LEFT:
			worldCenter = outer.graphView.getCenter();
			// Canvas width in pixels divided by zoom gives the visible world width, and half of it
			// is one step. For example, 800 px at zoom 2 moves the center 200 units left.
			outer.focusView(
					worldCenter.getX() - outer.graphView.getCanvasComponent().getWidth() * 0.5 / outer.graphView.getZoom(),
					worldCenter.getY(),
					0.5);
			break;
		case KeyEvent.VK_RIGHT:
			worldCenter = outer.graphView.getCenter();
			outer.focusView(
					worldCenter.getX() + outer.graphView.getCanvasComponent().getWidth() * 0.5 / outer.graphView.getZoom(),
					worldCenter.getY(),
					0.5);
			break;
		case KeyEvent.VK_DOWN:
			worldCenter = outer.graphView.getCenter();
			// Screen y grows downward, so down adds to the world y and up subtracts from it.
			outer.focusView(
					worldCenter.getX(),
					worldCenter.getY() + outer.graphView.getCanvasComponent().getHeight() * 0.5 / outer.graphView.getZoom(),
					0.5);
			break;
		case KeyEvent.VK_UP:
			worldCenter = outer.graphView.getCenter();
			outer.focusView(
					worldCenter.getX(),
					worldCenter.getY() - outer.graphView.getCanvasComponent().getHeight() * 0.5 / outer.graphView.getZoom(),
					0.5);
			break;
		}
	};
	
}
