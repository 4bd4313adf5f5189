package app.graph.copy;

/**
 * A task on a PendingIterator's stack; advance returns true once the task is done.
 */
interface PendingTask {
    boolean advance();
}
