package app.graph.copy;

import app.reflect.ChildIterator;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeList;
import app.reflect.TreePathElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The group tree of a graph: group nodes with their inner graphs, the parent of each node, and
 * the owner nodes of links between groups.
 */
public class GroupTreeController {
    private static final Map<ContainerNode, GroupTreeController> controllers = new WeakHashMap<>();
    private final Map<TreePathElem, DataNode[]> owners = new HashMap<>();

    public GroupTreeController(ContainerNode root) {
        controllers.put(root, this);
    }

    /** The controller created for the given root container, or null. */
    public static GroupTreeController forGraph(ContainerNode graph) {
        return controllers.get(graph);
    }

    /** Makes node a group node with an empty inner graph, if it is not one yet. */
    public void addNode(DataNode node) {
        if (node.getInner() == null)
            new Graph(node);
    }

    public boolean contains(DataNode node) {
        return node.getInner() != null;
    }

    public ContainerNode innerGraph(DataNode node) {
        return node.getInner();
    }

    /** The owner node of the graph's group tree, whose inner graph is the graph itself. */
    public DataNode getRoot(Graph graph) {
        return graph.getOwnerNode();
    }

    /** The group node whose inner graph holds node (the root's own node at the top). */
    public DataNode parentOf(DataNode node) {
        return node.getContainer().getOwnerNode();
    }

    /** Moves the nodes into the inner graph of parent. */
    public void moveToParent(NodeList nodes, DataNode parent) {
        for (ChildIterator it = nodes.cursor(); it.ok(); it.next())
            parent.getInner().add(it.node());
    }

    /** The nodes below root, each group before its members. */
    public Iterator ascending(DataNode root) {
        return below(root).iterator();
    }

    /** The nodes below root in the reverse of ascending order. */
    public Iterator descending(DataNode root) {
        List<DataNode> list = below(root);
        Collections.reverse(list);
        return list.iterator();
    }

    private static List<DataNode> below(DataNode root) {
        List<DataNode> list = new ArrayList<>();
        if (root.getInner() != null)
            for (DataNode node : root.getInner().getDataNodes()) {
                list.add(node);
                list.addAll(below(node));
            }
        return list;
    }

    public boolean hasOwners(TreePathElem edge) {
        return owners.containsKey(edge);
    }

    public DataNode ownerSource(TreePathElem edge) {
        return owners.get(edge)[0];
    }

    public DataNode ownerTarget(TreePathElem edge) {
        return owners.get(edge)[1];
    }

    public void setOwners(TreePathElem edge, DataNode source, DataNode target) {
        owners.put(edge, new DataNode[] { source, target });
    }
}
