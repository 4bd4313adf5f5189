package app.reflect;

import app.graph.copy.OwnerComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds nodes and the links created in it. Every container has an owner node: the group node
 * whose inner container it is, or, for a root, a node of its own that lies in no container.
 */
public class ContainerNode {
    final List<DataNode> nodes = new ArrayList<>();
    final List<TreePathElem> links = new ArrayList<>();
    /** Components attached to this container; refresh reaches them until they are detached. */
    protected final List<OwnerComponent> views = new ArrayList<>();
    private final DataNode ownerNode;

    protected ContainerNode(DataNode owner) {
        ownerNode = owner != null ? owner : new DataNode();
        ownerNode.inner = this;
    }

    public DataNode getOwnerNode() {
        return ownerNode;
    }

    /** The nodes in this container, in order; a read-only view. */
    public List<DataNode> getDataNodes() {
        return Collections.unmodifiableList(nodes);
    }

    public ChildIterator childIterator() {
        return new ChildIterator(nodes);
    }

    public ChildIterator nodes() {
        return childIterator();
    }

    public ChildIterator elements() {
        return childIterator();
    }

    public NodeIterator pathElems() {
        return new NodeIterator(links);
    }

    /** Puts node into this container, taking it out of the one it was in. */
    public void add(DataNode node) {
        if (node.container != null)
            node.container.nodes.remove(node);
        node.container = this;
        nodes.add(node);
    }

    /** Creates a link from source to target in this container. */
    public TreePathElem link(DataNode source, DataNode target) {
        TreePathElem elem = new TreePathElem(source, target);
        reInsertEdge(elem);
        return elem;
    }

    public void reInsertEdge(TreePathElem elem) {
        elem.owner = this;
        links.add(elem);
        elem.source().out.add(elem);
        elem.target().in.add(elem);
    }

    /** Takes the link off the list of the container that holds it, and off its ends. */
    public void removeEdge(TreePathElem elem) {
        elem.owner.links.remove(elem);
        elem.source().out.remove(elem);
        elem.target().in.remove(elem);
    }

    public void removeElem(TreePathElem elem) {
        removeEdge(elem);
    }

    public void removePathElem(TreePathElem elem) {
        removeEdge(elem);
    }

    /** Removes node and every link at it. */
    public void removeElement(DataNode node) {
        for (NodeIterator it = node.edges(); it.ok(); it.next())
            removeEdge(it.edge());
        nodes.remove(node);
        node.container = null;
    }

    public void clear() {
        for (ChildIterator it = nodes(); it.ok(); it.next())
            removeElement(it.node());
    }

    public void attach(OwnerComponent view) {
        views.add(view);
    }

    public void detach(OwnerComponent view) {
        views.remove(view);
    }
}
