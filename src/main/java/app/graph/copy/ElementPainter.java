package app.graph.copy;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.lang.ref.WeakReference;

/**
 * Paints the highlight of a path element of a graph. Graph and element
 * are held weakly.
 */
final class ElementPainter implements Drawable {
	
	/**
	 * Weak references let the graph and element be collected even while this painter is still
	 * reachable.
	 */
	private WeakReference graphRef;
	private WeakReference elementRef;
	/**
	 * The style is held strongly.
	 */
	private app.style.RenderStyle style;
	private final PathHighlighter outer;
	
	private ElementPainter(PathHighlighter outer) {
		this.outer = outer;
	}
	
	/**
	 * Paints the highlight of the bound element, if graph and element
	 * are still available.
	 */
	public void paint(Graphics2D gfx) {
		paintElement(gfx, getGraph(), getElement());
	}
	
	private void paintElement(Graphics2D gfx, Graph graph, app.reflect.TreePathElem element) {
		
		// Once either is collected, paint draws nothing.
		if(graph != null && element != null) {
			outer.paintHighlight(gfx, graph.realizerOf(element), style);
		}
		
	}
	
	
	public Rectangle getBounds() {
		return boundsOf(getGraph(), getElement());
	}
	
	
	private Rectangle boundsOf(Graph graph, app.reflect.TreePathElem element) {
		
		if(graph != null && element != null) {
			return outer.highlightBounds(graph.realizerOf(element), style);
		} else {
			
			// Width and height -1 give an empty rectangle when graph or element is gone.
			return new Rectangle(0,0,-1,-1);
		}
		
	}
	
	/**
	 * Binds this painter to the given graph, element and rendering style.
	 * Passing null resets the respective reference.
	 * @param graph the graph.
	 * @param element the element to be painted.
	 * @param style the rendering style.
	 */
	void bind(Graph graph, app.reflect.TreePathElem element, app.style.RenderStyle style) {
		// Null clears a reference instead of wrapping null.
		this.graphRef = graph == null ? null : new WeakReference(graph);
		this.elementRef = element == null ? null : new WeakReference(element);
		this.style = style;
	}
	
	//returns the current graph or null
	private Graph getGraph() {
		// The field is read once so the null check and get apply to the same reference.
		final WeakReference cache = graphRef;
		return cache == null ? null : ((Graph)cache.get());
	}
	
	//returns the current element or null
	private app.reflect.TreePathElem getElement() {
		final WeakReference cache = elementRef;
		return cache == null ? null : ((app.reflect.TreePathElem)cache.get());
	}
	
	ElementPainter(PathHighlighter outer, ElementPainterToken token) {
		this(outer);
	}
	
}
