package app.graph.copy;

import app.util.Filter;

class GraphFilter implements Filter {
	
	private final Graph graph;
	private final ElementFilterSupport wrapper;
	
	
	GraphFilter(ElementFilterSupport wrapper, Graph graph) {
		this.wrapper = wrapper;
		this.graph = graph;
	}
	
	/**
	 * Every decision uses the graph fixed at construction.
	 */
	public boolean accept(Object element) {
		return ElementFilterSupport.accepts(wrapper, element, graph);
	}
	
}
