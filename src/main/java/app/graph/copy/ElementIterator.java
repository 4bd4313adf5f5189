package app.graph.copy;

/**
 * Walks the path elements of an element and hands them to the
 * collector while it has nothing pending.
 */
final class ElementIterator implements IncrementalStep { 
	
	private final app.reflect.NodeIterator cursor;
	private final PathCollector outer;
	
	ElementIterator(PathCollector outer, app.reflect.DataNode element) {
		this.outer = outer;
		this.cursor = element.pathElems();
		this.cursor.reset();
	}
	
	public boolean step() {
		
		boolean exhausted;
		
		do {
			exhausted = !cursor.ok();
			
			// Returns false without advancing while work is pending above this task, so the same
			// element is retried next step.
			if(exhausted || outer.pending.get(outer.pending.size() - 1) != this)
				break;
			
			final app.reflect.TreePathElem child = cursor.pathElem();
			// Forced elements are added even if their end was visited.
			if(!outer.visited.get(child.getEnd().getIndex()) || child.isForced()) {
				outer.addPath(child);
			}
			
			cursor.advance();
			
		} while(true);
		
		return exhausted;
	}
	
}
