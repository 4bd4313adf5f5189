package app.graph.copy;

import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.NodeList;
import app.reflect.TreePathElem;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A container of nodes and links with a selection, an owner, and optionally a group tree.
 */
public class Graph extends ContainerNode {
    private final Set<DataNode> selected = new HashSet<>();
    private GraphOwner owner;
    private GroupTreeController groupTree;
    /** Receives an edit for each link removed through removePathElem and each moveToGroup. */
    private final UndoHistory undoHistory = new UndoHistory();

    /** A root graph. */
    public Graph() {
        super(null);
    }

    /** The inner graph of a group node: owner becomes a group node. */
    public Graph(DataNode owner) {
        super(owner);
    }

    public DataNode createNode() {
        DataNode node = new DataNode();
        add(node);
        return node;
    }

    public int elementCount() {
        return getDataNodes().size();
    }

    /** The union of the node boxes; empty at 0,0 for a graph with no nodes. */
    public Rectangle getBoundingBox() {
        Rectangle box = new Rectangle(0, 0, -1, -1);
        for (DataNode node : getDataNodes()) {
            EdgeRealizer r = getEdgeRealizer(node);
            box.add(new Rectangle((int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight()));
        }
        if (box.width < 0)
            box.setBounds(0, 0, 0, 0);
        return box;
    }

    public NodeIterator getChildren() {
        return new NodeIterator(getDataNodes());
    }

    public EdgeRealizer getEdgeRealizer(DataNode node) {
        return node.getBox();
    }

    public NodeRealizer getNodeRealizer(TreePathElem elem) {
        return elem.getRealizer();
    }

    public NodeRealizer realizerOf(TreePathElem elem) {
        return getNodeRealizer(elem);
    }

    public GraphOwner getOwner() {
        return owner;
    }

    public void setOwner(GraphOwner owner) {
        this.owner = owner;
    }

    public boolean isSelected(DataNode node) {
        return selected.contains(node);
    }

    public void setSelected(DataNode node, boolean on) {
        if (on)
            selected.add(node);
        else
            selected.remove(node);
    }

    @Override
    public void removeElement(DataNode node) {
        selected.remove(node);
        super.removeElement(node);
    }

    /** Removes the link and records it for undo; removeEdge, which undo and redo use, records nothing. */
    @Override
    public void removePathElem(TreePathElem elem) {
        super.removePathElem(elem);
        undoHistory.addEdit(new EdgeReinsertUndo(this, elem));
    }

    /**
     * Moves the nodes into the inner graph of group through this graph's GroupTreeController and
     * records it for undo, which puts them back under the parent of the first node.
     */
    public void moveToGroup(NodeList nodes, DataNode group) {
        DataNode parent = groupTree.parentOf(nodes.first());
        groupTree.moveToParent(nodes, group);
        undoHistory.addEdit(new NodeSwapUndo(parent, nodes, groupTree));
    }

    /** The history that records this graph's link removals and group moves, for undo and redo. */
    public UndoHistory getUndoHistory() {
        return undoHistory;
    }

    /** Tells every attached component that this graph changed. */
    public void refresh() {
        for (OwnerComponent view : new ArrayList<>(views))
            view.refresh();
    }

    /**
     * The items of this graph's nodes that flags choose (1 node, 0x40 points, 0x10 labels), in
     * group-tree order when the graph has a GroupTreeController, else in node order; descend walks
     * the nodes backwards and gives each node's items reversed.
     */
    public Iterator items(int flags, boolean descend) {
        return groupTree != null ? new EdgeIterator(this, groupTree, flags, descend) : new EdgeIterator(this, flags, descend);
    }

    public GroupTreeController getGroupTreeController() {
        return groupTree;
    }

    public void setGroupTreeController(GroupTreeController groupTree) {
        this.groupTree = groupTree;
    }
}
