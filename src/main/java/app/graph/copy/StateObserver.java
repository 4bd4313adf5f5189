/*
 * Forwards every performed graph operation to the clipboard's notification method.
 */
package app.graph.copy;

class StateObserver implements OperationListener {
	
	private final GraphClipboard outer;
	
	StateObserver(GraphClipboard outer) {
		this.outer = outer;
	}
	
	
	public void operationPerformed(GraphOperation operation) {
		GraphClipboard.notifyOperation(outer, operation);
	}
	
}
