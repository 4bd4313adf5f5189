package app.graph.copy;

/**
 * Maps a realizer to a number relative to a range taken from a graph.
 */
public abstract class Scale {
    Scale(Object unused) {
    }

    public abstract void setRange(Graph g);

    public abstract double normalize(EdgeRealizer r);

    /** A new scale of the same kind. */
    public abstract Scale copy();
}
