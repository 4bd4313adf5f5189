/*
 * Translucent grey rectangle drawable used as a highlight; setRect places it and contains
 * hit-tests against it.
 */
package app.graph.copy;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class HighlightRect implements Drawable {
	
	private Rectangle2D.Double r = new Rectangle2D.Double();
	/**
	 * Alpha 100 of 255 keeps the fill partly transparent over what lies beneath.
	 */
	private Color fillColor = new Color(100,100,100,100);
	
	
	private HighlightRect() {
		
	}
	
	public void setRect(double x, double y, double w, double h) {
		r.setRect(x, y, w, h);
	}
	
	public void paint(Graphics2D gfx) {
		Color oldColor = gfx.getColor();
		gfx.setColor(fillColor);
		gfx.fill(r);
		// Restoring the previous color leaves later painting on the same Graphics2D unaffected.
		gfx.setColor(oldColor);
	}
	
	public boolean contains(double x, double y) {
		return r.contains(x, y);
	}
	
	public Rectangle getBounds() {
		return r.getBounds();
	}
	
	HighlightRect(OverviewKeyHandler token) {
		this();
	}
	
	/**
	 * Returns the live rectangle, so changes to it move the highlight directly.
	 */
	static Rectangle2D.Double rectOf(HighlightRect highlight) {
		return highlight.r;
	}
	
}
