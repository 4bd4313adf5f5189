/*
 * Turns model change records into Swing TreeModelEvents for the listeners held by a
 * GraphTreeModel. processChange works by change kind: single inserts, removals and in-place
 * changes, and removal then reinsertion of node lists. Kinds 10 and 11 open and close a batch by
 * raising and lowering a depth counter. While depth is above zero, events are queued as
 * PendingEvents instead of fired. When the outermost batch closes, several queued events are
 * collapsed into one structure-changed event, and a lone one is replayed. The fire helpers copy
 * the listener list into an array first, so a listener may add or remove listeners during
 * dispatch.
 */
package app.tree;

import app.reflect.ChildIterator;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeList;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

class TreeEventDispatcher implements ModelListener
{

    TreeEventDispatcher(GraphTreeModel gmodel)
    {
        model   = gmodel;
        pending = new ArrayList();
    }
    private final GraphTreeModel model;
    /**
     * Count of batch opens (kind 10) not yet matched by a close (kind 11); events fire at once
     * only while it is zero.
     */
    private int depth;
    /**
     * Events queued during a batch, each tagged with a byte as used below (1 insert, 0 remove, 2
     * change), then replayed or collapsed when depth returns to zero.
     */
    private List pending;

    public void processChange(ModelChange change)
    {
        // process model changes
        DataNode node;
        TreeModelEvent evt;
        Object[] path;
        int[] indices;
        Object[] nodes;
        ChildIterator it;
        switch (change.getKind()) 
        {
            // Kind 0 announces one added node at the insert index computed from the model.
            case 0:

                // add node to model
                node  = (DataNode) change.getPayload();
                path  = model.graph.pathOf(node);
                indices = new int[] { GraphTreeModel.insertIndex(model, node) };
                nodes   = new Object[] { node };
                evt   = new TreeModelEvent(this, path, indices, nodes);
                if (depth == 0)
                    fireNodesInserted(evt);
                else
                    pending.add(new PendingEvent(evt, (byte) 1));
                return;

            case 1:

                // hide node from model
                node  = (DataNode) change.getPayload();
                path  = model.graph.pathOf(node);
                nodes   = new Object[] { node };
                // The index is taken before model.nodes.remove, so it reflects the node's position
                // while it is still present.
                indices = new int[] { GraphTreeModel.removeIndex(model, node) };
                model.nodes.remove(node);
                evt   = new TreeModelEvent(this, path, indices, nodes);
                if (depth == 0)
                    fireNodesRemoved(evt);
                else
                    pending.add(new PendingEvent(evt, (byte) 0));
                return;
                
            // Kind 4 is handled only for a silent model, and then takes the kind 2 path, where
            // silence leads to the remove-and-reinsert branch.
            case 4:

                // ignored unless the model is silent
                if (!GraphTreeModel.isSilent(model))
                    return;
                // fall through

            case 2:

                // change node in parent group
                node  = (DataNode) change.getPayload();
                path  = model.graph.pathOf(node);

                indices = new int[1];
                nodes   = new Object[1];
                // A non-silent model gets one nodes-changed event; a silent one instead gets a
                // remove followed by an insert at a freshly computed index.
                if (!GraphTreeModel.isSilent(model))
                {
                    // signal node change
                    indices[0] = GraphTreeModel.changeIndex(model, node);
                    nodes[0] = node;
                    evt = new TreeModelEvent(this, path, indices, nodes);
                    if (depth == 0)
                        fireNodesChanged(evt);
                    else
                        pending.add(new PendingEvent(evt, (byte) 2));
                    return;
                }

                // check for expanded subtrees
                model.refreshNode(node);

                // remove node from model
                indices[0] = GraphTreeModel.removeIndex(model, node);
                nodes[0]   = node;
                evt = new TreeModelEvent(this, path, indices, nodes);
                if (depth == 0)
                    fireNodesRemoved(evt);
                else
                    pending.add(new PendingEvent(evt, (byte) 0));

                // re-insert node in model
                indices = new int[] { GraphTreeModel.insertIndex(model, node) };
                nodes   = new Object[] { node };
                evt = new TreeModelEvent(this, path, indices, nodes);
                if (depth == 0)
                {
                    fireNodesInserted(evt);
                    // flush follows only a direct fire; inside a batch it waits for the closing
                    // kind 11.
                    model.flush();
                }
                else
                    pending.add(new PendingEvent(evt, (byte) 1));
                return;

            // Kinds 3 and 8 move a whole NodeList. Every node is first removed under the path of
            // the change's parent, then every node is inserted under the path of the list's owner,
            // so listeners see all removals before any insert. Expanded nodes also get insert
            // events for their descendants through fireSubtreeInserted.
            case 3:
            case 8:

                // notify of removal from model
                NodeList list = (NodeList) change.getPayload();
                path = model.graph.pathOf(change.getParent(), true);
                it = list.iterator();
                while (it.hasNext())
                {
                    node = it.node();
                    model.refreshNode(node);
                    indices = new int[] { GraphTreeModel.removeIndex(model, node) };
                    nodes   = new Object[] { node };
                    evt = new TreeModelEvent(this, path, indices, nodes);
                    if (depth == 0)
                        fireNodesRemoved(evt);
                    else
                        pending.add(new PendingEvent(evt, (byte) 0));
                    it.advance();
                }        

                // notify of insertion into model
                path  = model.graph.pathOf(list.getOwner());
                it = list.iterator();
                while(it.hasNext())
                {
                    node  = it.node();
                    indices = new int[] { GraphTreeModel.insertIndex(model, node) };
                    nodes   = new Object[] { node };
                    evt = new TreeModelEvent(this, path, indices, nodes);
                    if (depth == 0)
                    {
                        fireNodesInserted(evt);
                        model.flush();
                    }
                    else
                        pending.add(new PendingEvent(evt, (byte) 1));

                    // add expanded subtrees to model
                    if (model.graph.isExpanded(node))
                        fireSubtreeInserted(node);

                    // advance thru list
                    it.advance(); 
                }
                return;

            // Opens a batch; nested opens only deepen the count.
            case 10:
                depth++;
                return;

            case 11:
                depth--;
                // Only closing the outermost batch empties the queue. With more than one queued
                // event, more than 500 give a structure change at the root; otherwise the common
                // ancestor of the queued events' containers becomes the root of the change. An
                // empty queue or a single event goes to the replay loop instead.
                if (depth == 0)
                {
                    // compact multiple events
                    if (pending.size() > 1)
                    {
                        // trigger structure change for number of events
                        if (pending.size() > 500)
                            fireStructureChanged(new TreeModelEvent(this, new Object[] { model.getRoot() }));
                        else
                        {
                            // scan path elems for common ancestor
                            ContainerNode owner = null;
                            // Example: three events whose last path components lie in containers
                            // B, C and B. owner starts as B, becomes commonAncestor(B, C), then
                            // the common ancestor of that result and B.
                            for (int i = 0, sz = pending.size(); i < sz; i++)
                            {
                                Object obj = ((PendingEvent) pending.get(i)).event.getTreePath()
                                        .getLastPathComponent();
                                if (obj instanceof DataNode)
                                {
                                    ContainerNode anc = ((DataNode) obj).getContainer();
                                    // A null container leaves owner as it is; if owner is still
                                    // null, the next non-null container starts the search.
                                    if (owner == null)
                                        owner = anc;
                                    else if (anc != null)
                                        owner = model.graph.commonAncestor(owner, anc);
                                }
                                else
                                {
                                    // Any last component that is not a DataNode widens the change
                                    // to the root container and ends the scan.
                                    owner = model.graph.getRootContainer();
                                    break;
                                }
                            }

                            // generate tree path for owner
                            if (owner != null)
                            {
                                // Reached only when some container was found; otherwise the root
                                // is used.
                                path   = model.graph.pathOf(owner);
                                evt   = new TreeModelEvent(this, new TreePath(path));
                                fireStructureChanged(evt);
                            }
                            else
                                fireStructureChanged(new TreeModelEvent(this, new Object[] { model.getRoot() }));
                        }
                    }

                    // fire all pending events to listeners
                    else
                        for (int i = 0, sz = pending.size(); i < sz; i++)
                            ((PendingEvent) pending.get(i)).dispatch(model.listeners);

                    // reset pending batches
                    pending.clear();
                    // flush runs after either path, even when the queue was empty.
                    model.flush();
                }

            default:
                // do nothing
        }
    }

    /**
     * Fires an insert event for each child of node's graph, placed with changeIndex rather than
     * insertIndex. It recurses into expanded children, so a whole expanded subtree is announced
     * depth first.
     */
    private void fireSubtreeInserted(DataNode node)
    {
        // notify of insertion into model
        ContainerNode group = model.graph.graphOf(node);
        TreeModelEvent evt;
        Object[] path  = model.graph.pathOf(group);
        int[] indices = new int[1];
        Object[] nodes = new Object[1];
        ChildIterator it = group.childIterator();
        while(it.hasNext())
        {
            node  = it.node();
            indices[0] = GraphTreeModel.changeIndex(model, node);
            nodes[0] = node;
            evt = new TreeModelEvent(this, path, indices, nodes);
            if (depth == 0)
                fireNodesInserted(evt);
            else
                pending.add(new PendingEvent(evt, (byte) 1));

            // add expanded subtrees to model
            if (model.graph.isExpanded(node))
                fireSubtreeInserted(node);
            it.advance();
        }
    }

    /**
     * Does nothing when the listener list is null or empty; the other fire helpers below follow
     * the same pattern.
     */
    private void fireNodesInserted(TreeModelEvent evt)
    {
        if (model.listeners != null && !model.listeners.isEmpty()) 
        {
            TreeModelListener[] tlisteners = 
                new TreeModelListener[model.listeners.size()];
            model.listeners.toArray(tlisteners);
            for (TreeModelListener tl : tlisteners)
                tl.treeNodesInserted(evt);
        }
    }

    private void fireNodesChanged(TreeModelEvent evt) 
    {
        if (model.listeners != null && !model.listeners.isEmpty()) 
        {
            TreeModelListener[] tlisteners = 
                new TreeModelListener[model.listeners.size()];
            model.listeners.toArray(tlisteners);
            for (TreeModelListener tl : tlisteners)
                tl.treeNodesChanged(evt);
        }
    }

    private void fireStructureChanged(TreeModelEvent evt) 
    {
        if (model.listeners != null && !model.listeners.isEmpty()) 
        {
            TreeModelListener[] tlisteners = 
                new TreeModelListener[model.listeners.size()];
            model.listeners.toArray(tlisteners);
            for (TreeModelListener tl : tlisteners)
                tl.treeStructureChanged(evt);
        }
    }

    private void fireNodesRemoved(TreeModelEvent evt)
    {
        if (model.listeners != null && !model.listeners.isEmpty()) 
        {
            TreeModelListener[] tlisteners = 
                new TreeModelListener[model.listeners.size()];
            model.listeners.toArray(tlisteners);
            for (TreeModelListener tl : tlisteners)
                tl.treeNodesRemoved(evt);
        }
    }

} // TreeEventDispatcher
