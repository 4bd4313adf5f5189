package app.tree;

import app.graph.copy.Graph;
import app.reflect.ChildIterator;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeList;
import app.reflect.TreePathElem;
import app.util.NodeMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The group tree of a root Graph: group nodes are the nodes with an inner graph, and a group's
 * children are its inner graph's nodes. The tree keeps which groups are expanded (the root's owner
 * node always is) and sends each structure change to its ModelListeners as a ModelChange.
 */
public class GraphTree
{
    public GraphTree(Graph root)
    {
        this(root, new IdentityMap());
    }

    /**
     * nodeMap gives the node that stands for each node; a node it maps elsewhere is proxied.
     */
    public GraphTree(Graph root, NodeMap nodeMap)
    {
        this.root = root;
        this.nodeMap = nodeMap;
    }
    private final Graph root;
    private final NodeMap nodeMap;
    private final Set<DataNode> expanded = new HashSet<>();
    private final List<ModelListener> listeners = new ArrayList<>();

    public static NodeFrame frameOf(GraphTree gtree, ContainerNode group)
    {
        return(new NodeFrame(gtree, group, gtree.getOwnerNode(group)));
    }

    public static NodeLink linkOf(GraphTree gtree, TreePathElem elem)
    {
        return(new NodeLink(elem.source(), elem.target()));
    }

    public static NodeMap nodeMapOf(GraphTree gtree)
    {
        return(gtree.nodeMap);
    }

    public void addModelListener(ModelListener l)
    {
        listeners.add(l);
    }

    public void removeModelListener(ModelListener l)
    {
        listeners.remove(l);
    }

    public ContainerNode getRootContainer()
    {
        return(root);
    }

    public DataNode getOwnerNode(ContainerNode group)
    {
        return(group.getOwnerNode());
    }

    public ContainerNode getParentContainer(ContainerNode group)
    {
        return(group.getOwnerNode().getContainer());
    }

    public ContainerNode graphOf(DataNode node)
    {
        return(node.getInner());
    }

    public boolean isGroupNode(DataNode node)
    {
        return(node.getInner() != null);
    }

    public boolean isExpanded(DataNode node)
    {
        return(node != null && (node == root.getOwnerNode() || expanded.contains(node)));
    }

    /**
     * Expanding or collapsing a group sends change 3 for the group alone, within its container, so
     * that its row is reported again with the children it now shows.
     */
    public void expand(DataNode group)
    {
        if (isGroupNode(group) && expanded.add(group))
            fireShown(group);
    }

    public void collapse(DataNode group)
    {
        if (expanded.remove(group))
            fireShown(group);
    }

    private void fireShown(DataNode group)
    {
        NodeList list = new NodeList(group);
        list.setOwner(group.getContainer());
        fire(3, list, group.getContainer());
    }

    public boolean isProxied(DataNode node)
    {
        return(nodeMap.get(node) != node);
    }

    public DataNode getProxy(DataNode node)
    {
        return((DataNode) nodeMap.get(node));
    }

    /**
     * The innermost container that holds both a and b (or is one of them).
     */
    public ContainerNode commonAncestor(ContainerNode a, ContainerNode b)
    {
        Set<ContainerNode> up = new HashSet<>();
        for (ContainerNode c = a; c != null; c = getParentContainer(c))
            up.add(c);
        for (ContainerNode c = b; c != null; c = getParentContainer(c))
            if (up.contains(c))
                return(c);
        return(root);
    }

    public Object[] pathOf(Object x)
    {
        return(pathOf(x, false));
    }

    /**
     * The tree path of a container: the root, then the owner nodes down to it. A node gives the
     * path of its container, followed by the node itself when self is true.
     */
    public Object[] pathOf(Object x, boolean self)
    {
        ContainerNode group = x instanceof DataNode? ((DataNode) x).getContainer() : (ContainerNode) x;
        List<Object> path = new ArrayList<>();
        path.add(root);
        if (group != root)
            for (ChildIterator it = frameOf(this, root).collectPath(getOwnerNode(group)).iterator();
                 it.ok(); it.next())
                path.add(1, it.node());
        if (self && x instanceof DataNode)
            path.add(x);
        return(path.toArray());
    }

    /**
     * The group nodes of a container, and with deep those nested in them, in preorder; the
     * container is the list's owner.
     */
    public NodeList listOf(ContainerNode group, boolean deep)
    {
        NodeList list = new NodeList();
        list.setOwner(group);
        addGroups(list, group, deep);
        return(list);
    }

    private void addGroups(NodeList list, ContainerNode group, boolean deep)
    {
        for (DataNode node : group.getDataNodes())
            if (isGroupNode(node))
            {
                list.append(node);
                if (deep)
                    addGroups(list, graphOf(node), true);
            }
    }

    /**
     * Puts node into container and sends change 0.
     */
    public void addNode(DataNode node, ContainerNode container)
    {
        container.add(node);
        fire(0, node, container);
    }

    /**
     * Sends change 1, then takes node out of the tree and of its container, with its links.
     */
    public void removeNode(DataNode node)
    {
        ContainerNode group = node.getContainer();
        fire(1, node, group);
        expanded.remove(node);
        group.removeElement(node);
    }

    /**
     * Sends change 2, or 4 for a silent change, which only a silent model reports.
     */
    public void changeNode(DataNode node, boolean silent)
    {
        fire(silent? 4 : 2, node, node.getContainer());
    }

    /**
     * Moves the listed nodes into group's inner graph (the root graph for a null group) and sends
     * change 3 for the nodes of each container they leave. Nodes already there, and the group and
     * the groups that hold it, stay where they are.
     */
    public void gather(NodeList nodes, DataNode group)
    {
        ContainerNode dest = group != null? graphOf(group) : root;
        if (dest == null)
            return;
        Map<ContainerNode, NodeList> moves = new LinkedHashMap<>();
        for (ChildIterator it = nodes.iterator(); it.ok(); it.next())
        {
            DataNode node = it.node();
            ContainerNode from = node.getContainer();
            if (from == null || from == dest || encloses(node, dest))
                continue;
            NodeList moved = moves.get(from);
            if (moved == null)
            {
                moved = new NodeList();
                moved.setOwner(dest);
                moves.put(from, moved);
            }
            moved.append(node);
        }
        for (Map.Entry<ContainerNode, NodeList> e : moves.entrySet())
        {
            for (ChildIterator it = e.getValue().iterator(); it.ok(); it.next())
                dest.add(it.node());
            fire(3, e.getValue(), e.getKey());
        }
    }

    private boolean encloses(DataNode node, ContainerNode group)
    {
        for (ContainerNode c = group; c != null; c = getParentContainer(c))
            if (getOwnerNode(c) == node)
                return(true);
        return(false);
    }

    /**
     * Changes sent until the matching endBatch are reported together; batches nest.
     */
    public void beginBatch()
    {
        fire(10, null, null);
    }

    public void endBatch()
    {
        fire(11, null, null);
    }

    /**
     * Drops the links of the groups enclosing node that end at it; an expanded node is cleared and
     * removed first.
     */
    public void removeFromGroups(DataNode node)
    {
        frameOf(this, node.getContainer()).removeFromGroups(node);
    }

    /**
     * The walk of the visible links from node: each step reports the nearest expanded ancestor.
     */
    public NodeCursorBase walkOf(DataNode node)
    {
        return(new PathWalker(this, node));
    }

    private void fire(int kind, Object payload, Object parent)
    {
        ModelChange change = new ModelChange(kind, payload, parent);
        for (ModelListener l : listeners.toArray(new ModelListener[0]))
            l.processChange(change);
    }
}
