/*
 * Accepts an element when the element filter support accepts it for the graph bound at
 * construction.
 */
package app.graph.copy;

import app.util.Filter;

class GraphFilter implements Filter {
	
	private final Graph graph;
	private final ElementFilterSupport support;
	
	
	GraphFilter(ElementFilterSupport support, Graph graph) {
		this.support = support;
		this.graph = graph;
	}
	
	public boolean accept(Object element) {
		return ElementFilterSupport.accepts(support, element, graph);
	}
	
}
