package app.reflect;

import app.graph.copy.EdgeRealizer;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph element: it sits in one container at an index, has incoming and outgoing links, a box,
 * and, when it is a group, an inner container.
 */
public class DataNode {
    ContainerNode container;
    ContainerNode inner;
    final List<TreePathElem> in = new ArrayList<>();
    final List<TreePathElem> out = new ArrayList<>();
    private final EdgeRealizer box = new EdgeRealizer();
    private TreePathElem parentLink;

    public ContainerNode getContainer() {
        return container;
    }

    /** The inner container of a group node, null for a plain node. */
    public ContainerNode getInner() {
        return inner;
    }

    /** The box of this node: position, size, value, points and labels. */
    public EdgeRealizer getBox() {
        return box;
    }

    public int index() {
        return container == null ? -1 : container.nodes.indexOf(this);
    }

    public int getIndex() {
        return index();
    }

    public int getChildCount() {
        return inner == null ? 0 : inner.nodes.size();
    }

    public int degree() {
        return in.size() + out.size();
    }

    /** Incoming and outgoing links. */
    public NodeIterator edges() {
        List<Object> all = new ArrayList<>(in);
        all.addAll(out);
        return new NodeIterator(all);
    }

    public NodeIterator getLinks() {
        return edges();
    }

    /** Outgoing links. */
    public NodeIterator pathElems() {
        return new NodeIterator(out);
    }

    /** The link from the owner node of this node's container to this node; null outside one. */
    public TreePathElem getParentLink() {
        DataNode parent = container == null ? null : container.getOwnerNode();
        if (parent == null)
            return null;
        if (parentLink == null || parentLink.source() != parent)
            parentLink = new TreePathElem(parent, this);
        return parentLink;
    }
}
