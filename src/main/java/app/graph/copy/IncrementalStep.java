package app.graph.copy;

/**
 * A task that works in steps: advancing it runs one step, and it is done once step returns true.
 */
interface IncrementalStep extends PendingTask {
    boolean step();

    default boolean advance() {
        return step();
    }
}
