package app.graph.copy;

/**
 * A component attached to a container that owns it and is refreshed with it.
 */
public abstract class OwnerComponent implements GraphOwner {
    /** Called when the container it is attached to refreshes. */
    public abstract void refresh();
}
