package app.graph.copy;

final class RetainCommand extends GraphCommand {
	
	private final GraphClipboard outer;
	
	RetainCommand(GraphClipboard outer, app.reflect.ContainerNode clipboardCtx) {
		super(clipboardCtx);
		this.outer = outer;
		
	}
	
	public GraphOperation performRecorded(app.reflect.ContainerNode context) {
		// Retains first, then returns a fresh command for context that records no elements.
		retainMatching(context);
		return new RetainCommand(outer, context);
	}
	
	public void perform(app.reflect.ContainerNode context) {
		retainMatching(context);
	}
	
	
	private void retainMatching(app.reflect.ContainerNode context) {
		
		//the filter only applies when the source is the clipboard's own graph
		final EditFilter filter =
			source == GraphClipboard.clipboardGraph(outer)
			? GraphClipboard.filterOf(outer, context) 
			: null;
		
		app.reflect.DataNode originalElm;
		app.reflect.TreePathElem originalTo;
		
		//remove
		app.reflect.NodeList removableElms = new app.reflect.NodeList();
		
		// Context elements with no source counterpart, or that the filter refuses to retain, are
		// collected for removal.
		for(app.reflect.ChildIterator iter = context.elements(); iter.ok(); iter.next()) {
			
			if(
					(originalElm = GraphClipboard.mapElement(outer, context, iter.element(), source)) == null
					|| (filter != null && !filter.acceptRetention(originalElm))
			) {
				
				//not mapped, remove it.
				removableElms.add(iter.element());
				
			}//if mapped
			
		}//for elements
		
		//remove from target/context
		for(app.reflect.ChildIterator iter = removableElms.cursor(); iter.ok(); iter.next()) {
			// Removal happens after the scan so context is not changed while it is being iterated.
			context.removeElement(iter.element());
		}
		
		//remove paths
		app.reflect.TreePathElemList removableElmPaths = new app.reflect.TreePathElemList();
		
		// Path elements are checked after element removal, so they see the reduced context.
		for(app.reflect.NodeIterator iter = context.pathElems(); iter.ok(); iter.next()) {
			
			if(
					(originalTo = GraphClipboard.mapPathElem(outer, context, iter.pathElem(), source)) == null
					|| (filter != null && !filter.acceptRetention(originalTo))
			) {
				
				//not mapped, remove it.
				removableElmPaths.add(iter.pathElem());
				
			}//if mapped
			
		}//for elements
		
		//remove from target/context
		for(app.reflect.NodeIterator iter = removableElmPaths.cursor(); iter.ok(); iter.next()) {
			context.removePathElem(iter.pathElem());
		}
		
		
		//insert related
		app.reflect.NodeList insertableElms = new app.reflect.NodeList();
		
		//find the insertable elements
		for(app.reflect.ChildIterator iter = source.elements(); iter.ok(); iter.next()) {
			// Source elements without a counterpart in context are inserted when the filter
			// allows; with a null filter all of them are.
			if(
					//doesn't exist in context
					GraphClipboard.mapElement(outer, source, iter.element(), context) == null
					//is acceptable
					&& (filter == null || filter.acceptInsertion(iter.element()))
			) {
				insertableElms.add(iter.element());
			}
		}
		
		//find the insertable element paths
		app.reflect.TreePathElemList insertableElmPaths = new app.reflect.TreePathElemList();
		
		for(app.reflect.NodeIterator iter = source.pathElems(); iter.ok(); iter.next()) {
			// Same rule for path elements.
			if(
					//doesn't exist in context
					GraphClipboard.mapPathElem(outer, source, iter.pathElem(), context) == null
					//is acceptable
					&& (filter == null || filter.acceptInsertion(iter.pathElem()))
			) {
				insertableElmPaths.add(iter.pathElem());
			}
		}
		
		//insert copies in context
		app.util.Selection selection = GraphClipboard.selectionOf(outer, context);
		
		// Null record lists: nothing inserted here is recorded.
		CopyHelper hlp = new CopyHelper(outer, selection, filter);
		hlp.copyAll(source, insertableElms.cursor(), insertableElmPaths.cursor(), context, null, null);
		
	}//retainMatching
	
}////RetainCommand
