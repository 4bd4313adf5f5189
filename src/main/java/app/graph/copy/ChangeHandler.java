package app.graph.copy;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

	final class ChangeHandler implements ChangeListener {
		
		private final EdgeCreationSupport outer;
		
		private ChangeHandler(EdgeCreationSupport outer) {
			this.outer = outer;
		}
		
		/**
		 * Stops listening and clears the pending edge once the source
		 * is no longer pending.
		 * @param e the change event, its source is the pending edge.
		 */
		public void stateChanged(ChangeEvent e) {
			// Once the edge is no longer pending, the handler unregisters itself before clearing
			// the pending edge, so it reacts only once.
			if(!((PendingEdge)e.getSource()).isPending()) {
				((PendingEdge)e.getSource()).removeChangeListener(this);
				EdgeCreationSupport.setPendingEdge(outer, null);
			}
		}; //stateChanged
		
		ChangeHandler(EdgeCreationSupport outer, CtorToken token) {
			this(outer);
		}
	}
