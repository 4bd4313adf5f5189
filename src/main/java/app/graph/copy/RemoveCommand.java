/*
 * Removes from a context the counterparts of the path elements this command holds, mapping each
 * one from the source graph through the clipboard. performRecorded returns a new command listing
 * the elements actually removed; perform removes without recording.
 */
package app.graph.copy;

final class RemoveCommand extends PathCommand {
	
	private final GraphClipboard outer;
	
	RemoveCommand(GraphClipboard outer, app.reflect.ContainerNode clipboardCtx) {
		super(clipboardCtx);
		this.outer = outer;
		
	}
	
	
	RemoveCommand(GraphClipboard outer, app.reflect.ContainerNode clipboardCtx, app.reflect.TreePathElem parentPath) {
		super(clipboardCtx, parentPath);
		this.outer = outer;
		
	}
	
	
	public GraphOperation performRecorded(app.reflect.ContainerNode context) {
		RemoveCommand cmd = new RemoveCommand(outer, context);
		removeMatching(context, cmd);
		return cmd;
	}
	
	public void perform(app.reflect.ContainerNode context) {
		removeMatching(context, null);
	}
	
	private void removeMatching(app.reflect.ContainerNode context, RemoveCommand cmd) {
		
		final EditFilter filter = GraphClipboard.filterOf(outer, context);
		
		app.reflect.TreePathElem originalTo;
		
		for(app.reflect.NodeIterator iter = pathElems.cursor(); iter.ok(); iter.next()) {
			
			// With no filter every element is removed; otherwise the filter can veto each removal.
			if(filter == null || filter.acceptRemoval(iter.pathElem())) {
				
				// Elements with no counterpart in the context are skipped silently and are not
				// recorded.
				if((originalTo = GraphClipboard.mapPathElem(outer, source, iter.pathElem(), context)) != null) {
					context.removePathElem(originalTo);
					
					//collect in cmd
					if(cmd != null) {
						cmd.addPathElem(originalTo);
						
					}
				}//if mapped
			}//if accept
			
		}//for elements
		
	}//removeMatching
	
}//RemoveCommand
