package app.graph.copy;

/**
 * Hears what a render task produced.
 */
public interface ResultListener {
    void resultAvailable(Object outcome);
}
