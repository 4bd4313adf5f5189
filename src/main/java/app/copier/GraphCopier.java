package app.copier;

import app.reflect.ChildIterator;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.TreePathElem;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies the nodes of one container, and the links between copied nodes, into another through
 * its factory.
 */
public class GraphCopier {
    private CopyFactory factory;

    public GraphCopier(CopyFactory factory) {
        this.factory = factory;
    }

    public CopyFactory getFactory() {
        return factory;
    }

    public void setFactory(CopyFactory factory) {
        this.factory = factory;
    }

    /**
     * Runs initCopy, maps each node of source into target and each link of source whose ends were
     * both copied, then hands both maps (original to copy) to copyState.
     */
    public void copy(ContainerNode source, ContainerNode target) {
        CopyFactory f = factory;
        f.initCopy(source, target);
        Map<DataNode, DataNode> nodeMap = new HashMap<>();
        Map<TreePathElem, TreePathElem> edgeMap = new HashMap<>();
        for (ChildIterator it = source.nodes(); it.ok(); it.next()) {
            DataNode copy = f.mapNode(target, it.node());
            if (copy != null)
                nodeMap.put(it.node(), copy);
        }
        for (NodeIterator it = source.pathElems(); it.ok(); it.next()) {
            DataNode s = nodeMap.get(it.edge().source()), t = nodeMap.get(it.edge().target());
            TreePathElem copy = s == null || t == null ? null : f.mapEdge(target, s, t, it.edge());
            if (copy != null)
                edgeMap.put(it.edge(), copy);
        }
        f.copyState(source, target, nodeMap, edgeMap);
    }
}
