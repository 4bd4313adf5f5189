/*
 * Undo history backed by an edit stack whose limit starts at 40 edits. undo and redo pop the next
 * edit from the stack and apply it.
 */
package app.graph.copy;

public class UndoHistory {
	
	app.reflect.EditStack history = new app.reflect.EditStack();
	
	public UndoHistory() {
		history.setLimit(40);
	}
	
	public void setLimit(int newLimit) {
		history.setLimit(newLimit);
	}
	
	public int getLimit() {
		return history.getLimit();
	};
	
	
	public void addEdit(app.reflect.ReversibleEdit edit) {
		history.add(edit);
	}
	
	public boolean canUndo() {
		return history.canUndo();
	}
	
	public boolean canRedo() {
		return history.canRedo();
	}
	
	public void undo() {
		app.reflect.ReversibleEdit edit = history.popUndo();
		// A null edit from the stack is skipped, so undo does nothing in that case.
		if(edit != null)
			edit.undo();
	}
	
	public void redo() {
		app.reflect.ReversibleEdit edit = history.popRedo();
		if(edit != null)
			edit.redo();
	}
	
	public Object peekEdit() {
		return history.peek();
	};
	
	public boolean contains(Object edit) {
		return history.contains(edit);
	};
	
}
