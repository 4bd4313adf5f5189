package app.copier;

import app.graph.copy.EdgeRealizer;
import app.graph.copy.Graph;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.TreePathElem;

import java.util.Map;

/**
 * The plain factory: a node is copied as a new node in the target with the same box and value,
 * a link as a new link between the copied ends. It carries no other state.
 */
public class DefaultCopyFactory implements CopyFactory {
    public TreePathElem mapEdge(ContainerNode target, DataNode source, DataNode targetNode, TreePathElem edge) {
        return target.link(source, targetNode);
    }

    public DataNode mapNode(ContainerNode target, DataNode node) {
        DataNode copy = new DataNode();
        target.add(copy);
        EdgeRealizer from = node.getBox(), to = copy.getBox();
        to.setFrame(from.getX(), from.getY(), from.getWidth(), from.getHeight());
        to.setValue(from.getValue());
        return copy;
    }

    /** A new empty graph to copy into. */
    public ContainerNode getGraph() {
        return new Graph();
    }

    public void copyState(ContainerNode source, ContainerNode target, Map nodeMap, Map edgeMap) {
    }

    public void initCopy(ContainerNode source, ContainerNode target) {
    }
}
