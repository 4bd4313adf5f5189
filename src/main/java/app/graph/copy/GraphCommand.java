package app.graph.copy;

import app.reflect.ContainerNode;

/**
 * An operation whose elements live in its source graph.
 */
abstract class GraphCommand implements GraphOperation {
    final ContainerNode source;

    GraphCommand(ContainerNode source) {
        this.source = source;
    }
}
