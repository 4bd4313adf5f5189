package app.graph.copy;

import java.awt.geom.Rectangle2D;

/**
 * Generic interface for visiting regions of elements.
 */
public interface RegionVisitor {
	
	/**
	 * Visits a region of the given element.
	 * @param element the element that owns the region. 
	 * @param region the coordinates of the region.
	 */
	public void visit(VisualElement element, Rectangle2D region);
	
}
