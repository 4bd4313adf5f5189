/*
 * Base for graph commands that carry a list of element copies, starting empty, from one document
 * node, or from a given list.
 */
package app.graph.copy;

abstract class ElementCommand extends GraphCommand {
	
	final app.reflect.NodeList elements;
	
	
	ElementCommand(app.reflect.ContainerNode context) {
		super(context);
		elements = new app.reflect.NodeList();
		
	}
	
	
	ElementCommand(app.reflect.ContainerNode context, app.reflect.DataNode document) {
		super(context);
		elements = new app.reflect.NodeList(document);

	}
	
	ElementCommand(app.reflect.ContainerNode context, app.reflect.NodeList elmCopies) {
		super(context);
		// The given list is stored by reference, so later changes to it show in this command.
		elements = elmCopies;
	}
	
	void addElement(app.reflect.DataNode elmCopy) {
		this.elements.add(elmCopy);
	}
	
}
