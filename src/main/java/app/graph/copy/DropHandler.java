/*
 * Drop adapter for GraphDropSupport. Drags and drops are accepted when the event carries one of
 * the supported flavors, and drags are never rejected outright. Conversion is delegated to the
 * owning support object.
 */
package app.graph.copy;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

	final class DropHandler extends DropConverter {
		
		private final GraphDropSupport outer;
		
		private DropHandler(GraphDropSupport outer) {
			this.outer = outer;
		}
		
		/**
		 * @return false
		 */
		public boolean rejectDrag(DropTargetDragEvent evt) {
			//never rejects a drag
			return false;
		}
		
		public boolean acceptDrag(DropTargetDragEvent evt) {
			return GraphDropSupport.acceptsDrag(evt,
	                GraphDropSupport.supportedFlavors());
		}
		
		public boolean acceptDrop(DropTargetDropEvent evt) {
			return GraphDropSupport.acceptsDrop(evt,
	                GraphDropSupport.supportedFlavors());
		}
		
		
		protected Object convert(Transferable t) {
			// t can be null for drags when the Transferable could not be obtained reflectively.
			return outer.convertTransferable(t);
		}
		
		DropHandler(GraphDropSupport outer, DropHandlerToken token) {
			this(outer);
		}
		
	}
