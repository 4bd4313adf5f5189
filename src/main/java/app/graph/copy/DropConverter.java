/*
 * Base for drop adapters that turn the Transferable of a drag or drop event into an application
 * object through the abstract convert. Drop events supply the Transferable directly. Drag events
 * obtain it through a reflectively looked-up getTransferable, so convert may receive null.
 */
package app.graph.copy;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.lang.reflect.Method;

abstract class DropConverter implements DropAdapter {
	
	/**
	 * Resolved once at class load; null when the lookup fails.
	 */
	static final Method transferableMethod = lookupTransferableMethod();
	
	
	public Object convertDrag(DropTargetDragEvent evt) {
		return this.convert(extractTransferable(evt));
	}
	
	public Object convertDrop(DropTargetDropEvent evt) {
		return this.convert(evt.getTransferable());
	}
	
	protected abstract Object convert(Transferable t);
	
	
	Transferable extractTransferable(DropTargetDragEvent evt) {
		
		if(transferableMethod != null) {
			try{
				//getTransferable is looked up reflectively since it may be missing
				return (Transferable)transferableMethod.invoke(evt);
				
			} catch(Throwable ex) {
				// Any failure of the reflective call yields null rather than propagating.
				return null;
			}
			
		} else {
			return null;
		}
	}
	
	private static Method lookupTransferableMethod() {
		try {
		    return DropTargetDragEvent.class.getMethod("getTransferable");
		    
		} catch(Throwable ex) {
		    return null;
		}
	}
	
}
