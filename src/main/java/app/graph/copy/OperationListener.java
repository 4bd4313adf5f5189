package app.graph.copy;

/**
 * Hears each operation a GraphClipboard performs.
 */
public interface OperationListener {
    void operationPerformed(GraphOperation operation);
}
