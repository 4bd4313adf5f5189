package app.graph.copy;

import app.reflect.DataNode;

/**
 * Removes nodes, with their links, from their containers.
 */
public class NodeRemovalHandler {
    public void removeNode(DataNode node) {
        node.getContainer().removeElement(node);
    }
}
