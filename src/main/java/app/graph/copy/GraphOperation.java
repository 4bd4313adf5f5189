package app.graph.copy;

import app.reflect.ContainerNode;

/**
 * A change that can be performed on a graph.
 */
public interface GraphOperation {
    /** Performs the change on target and returns an operation that describes what it did there. */
    GraphOperation performRecorded(ContainerNode target);

    void perform(ContainerNode target);
}
