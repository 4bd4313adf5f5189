package app.graph.copy;

/**
 * A factory that creates a pending edge from a prototype realizer.
 */
public interface ElementFactory {
	
	/**
	 * Creates a pending edge for the given prototype at the given location.
	 */
	public PendingEdge createEdgeRealizer(
			EdgeRealizer prototype,
			GraphView view,
			double x, double y,
			EditContext cmd);
	
	
}
