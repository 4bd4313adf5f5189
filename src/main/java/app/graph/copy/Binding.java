/*
 * Holder tying an edit component to its edit filter and its enabled and visible flags.
 */
package app.graph.copy;

final class Binding {
	EditComponent owner;
	EditFilter filter;
	boolean enabled;
	boolean visible;
	
	Binding(EditComponent owner, EditFilter filter, boolean enabled, boolean visible) {
		this.owner = owner;
		this.filter = filter;
		this.enabled = enabled;
		this.visible = visible;
	}
}
