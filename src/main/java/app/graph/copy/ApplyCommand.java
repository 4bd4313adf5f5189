/*
 * Inserts this command's recorded path elements from the source graph into a target container,
 * copying them through CopyHelper with the target's selection and edit filter. performRecorded
 * builds a fresh command and passes its path element list along with the copy, while perform
 * inserts without recording.
 */
package app.graph.copy;

final class ApplyCommand extends PathCommand {
	
	private final GraphClipboard outer;
	
	ApplyCommand(GraphClipboard outer, app.reflect.ContainerNode target) {
		super(target);
		this.outer = outer;
	}
	
	ApplyCommand(GraphClipboard outer, app.reflect.ContainerNode target, app.reflect.TreePathElem parentPath) {
		super(target, parentPath);
		this.outer = outer;
	}
	
	
	public GraphOperation performRecorded(app.reflect.ContainerNode target) {		
		ApplyCommand cmd = new ApplyCommand(outer, target);
		insertAll(target, cmd);
		return cmd;
	}
	
	public void perform(app.reflect.ContainerNode target) {
		insertAll(target, null);
	}
	
	
	private void insertAll(app.reflect.ContainerNode target, ApplyCommand cmd) {
		
		app.util.Selection selection = GraphClipboard.selectionOf(outer, target);
		EditFilter filter = GraphClipboard.filterOf(outer, target);
		
		CopyHelper hlp = new CopyHelper(outer, selection, filter);
		// A null cmd passes null as the destination list, so nothing is recorded for a plain
		// perform.
		hlp.copyPathElems(source, pathElems.cursor(), target, cmd != null ? cmd.pathElems : null);
	}
	
}
