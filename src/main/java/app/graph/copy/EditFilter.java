package app.graph.copy;

/**
 * Each decision has a data-node and a path-element overload; the static type of the argument picks
 * which one runs.
 */
public interface EditFilter {
	
	/**
	 * Determines whether this filter decides to remove
	 * the specific element.
	 */
	public boolean acceptRemoval(app.reflect.DataNode element);
	
	/**
	 * Determines whether this filter decides to remove the specific element.
	 */
	public boolean acceptRemoval(app.reflect.TreePathElem element);
	
	/**
	 * Determines whether this filter decides to insert the specific element.
	 */
	public boolean acceptInsertion(app.reflect.DataNode element);
	
	/**
	 * Determines whether this filter decides to insert the specific element.
	 */
	public boolean acceptInsertion(app.reflect.TreePathElem element);
	
	/**
	 * Determines whether this filter decides to retain the specific element.
	 */
	public boolean acceptRetention(app.reflect.DataNode element);
	
	/**
	 * Determines whether this filter decides to retain the specific element.
	 */
	public boolean acceptRetention(app.reflect.TreePathElem element);
}
