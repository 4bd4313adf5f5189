package app.tree;

import app.reflect.ContainerNode;
import app.reflect.DataNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A TreeModel over a GraphTree. The root is the root graph; a group node's children are its inner
 * graph's nodes while it is expanded, and a group node is never a leaf. The model registers a
 * TreeEventDispatcher with the GraphTree, which turns its changes into tree events. The model
 * records the children it has shown per parent, so a node that has moved away is still removed at
 * the index the listeners know.
 */
public class GraphTreeModel implements TreeModel
{
    public GraphTreeModel(GraphTree gtree)
    {
        graph = gtree;
        groups = new GroupFlagMap(gtree);
        dispatcher = new TreeEventDispatcher(this);
        gtree.addModelListener(dispatcher);
    }
    public GraphTree graph;
    public List<TreeModelListener> listeners = new ArrayList<>();
    /** The nodes the model shows. */
    public Set<DataNode> nodes = new HashSet<>();
    private final Map<Object, List<DataNode>> shown = new IdentityHashMap<>();
    private final GroupFlagMap groups;
    private final TreeEventDispatcher dispatcher;
    private boolean silent;

    public static int changeIndex(GraphTreeModel model, DataNode node)
    {
        return(node.index());
    }

    /**
     * The index of a node just put in place; the node is shown from now on.
     */
    public static int insertIndex(GraphTreeModel model, DataNode node)
    {
        int index = node.index();
        model.nodes.add(node);
        List<DataNode> kids = model.shown.get(model.parentOf(node));
        if (kids != null && !kids.contains(node))
            kids.add(Math.min(index, kids.size()), node);
        return(index);
    }

    /**
     * The index at which the node was shown; it no longer counts among its parent's children.
     */
    public static int removeIndex(GraphTreeModel model, DataNode node)
    {
        for (List<DataNode> kids : model.shown.values())
        {
            int index = kids.indexOf(node);
            if (index >= 0)
            {
                kids.remove(index);
                return(index);
            }
        }
        return(node.index());
    }

    /**
     * In silent mode a change (kind 2 or 4) is reported as a removal and an insertion.
     */
    public static boolean isSilent(GraphTreeModel model)
    {
        return(model.silent);
    }

    public void setSilent(boolean silent)
    {
        this.silent = silent;
    }

    /**
     * Brings the record of shown children in line with the graph.
     */
    public void flush()
    {
        for (Map.Entry<Object, List<DataNode>> e : shown.entrySet())
        {
            e.setValue(new ArrayList<>(children(e.getKey())));
            nodes.addAll(e.getValue());
        }
    }

    /**
     * Forgets what was shown below node, as a listener does when the node is removed.
     */
    public void refreshNode(DataNode node)
    {
        List<DataNode> kids = shown.remove(node);
        if (kids != null)
            for (DataNode kid : kids)
            {
                nodes.remove(kid);
                refreshNode(kid);
            }
    }

    /**
     * Unregisters the model from its GraphTree and drops its listeners.
     */
    public void release()
    {
        graph.removeModelListener(dispatcher);
        listeners.clear();
    }

    private Object parentOf(DataNode node)
    {
        ContainerNode group = node.getContainer();
        return(group == graph.getRootContainer()? group : graph.getOwnerNode(group));
    }

    private List<DataNode> children(Object parent)
    {
        if (parent == getRoot())
            return(graph.getRootContainer().getDataNodes());
        if (parent instanceof DataNode && graph.isExpanded((DataNode) parent))
            return(graph.graphOf((DataNode) parent).getDataNodes());
        return(Collections.emptyList());
    }

    public Object getRoot()
    {
        return(graph.getRootContainer());
    }

    public Object getChild(Object parent, int index)
    {
        DataNode node = children(parent).get(index);
        nodes.add(node);
        return(node);
    }

    public int getChildCount(Object parent)
    {
        // The record is taken once; events and flush keep it current, so a listener that asks while
        // a change is being reported does not lose the old order.
        List<DataNode> kids = children(parent);
        if (!shown.containsKey(parent))
            shown.put(parent, new ArrayList<>(kids));
        nodes.addAll(kids);
        return(kids.size());
    }

    public boolean isLeaf(Object node)
    {
        return(node != getRoot() && !groups.getBool(node));
    }

    /**
     * An edit sets the node's value when the text is a number.
     */
    public void valueForPathChanged(TreePath path, Object value)
    {
        Object node = path.getLastPathComponent();
        if (node instanceof DataNode)
        {
            try
            {
                ((DataNode) node).getBox().setValue(Double.parseDouble(String.valueOf(value).trim()));
            } catch (NumberFormatException nfe) { return; }
            graph.changeNode((DataNode) node, false);
        }
    }

    public int getIndexOfChild(Object parent, Object child)
    {
        return(parent == null || child == null? -1 : children(parent).indexOf(child));
    }

    public void addTreeModelListener(TreeModelListener l)
    {
        listeners.add(l);
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
        listeners.remove(l);
    }
}
