package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of nodes, with the container they belong to or are moved into as its owner.
 */
public class NodeList {
    private final List<DataNode> nodes = new ArrayList<>();
    private Object owner;

    public NodeList() {
    }

    public NodeList(DataNode node) {
        append(node);
    }

    public void add(Object node) {
        append((DataNode) node);
    }

    public void append(DataNode node) {
        nodes.add(node);
    }

    public ChildIterator cursor() {
        return new ChildIterator(nodes);
    }

    public ChildIterator iterator() {
        return cursor();
    }

    public DataNode first() {
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }
}
