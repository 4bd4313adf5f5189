package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A cursor over a snapshot of links (edge(), pathElem()) or nodes (nextNode()). ok() and
 * hasNext() tell whether there is a current item; next() and advance() move on; reset() goes back
 * to the first.
 */
public class NodeIterator {
    private final List<?> items;
    private int pos;

    public NodeIterator(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public boolean ok() {
        return pos < items.size();
    }

    public boolean hasNext() {
        return ok();
    }

    public void next() {
        pos++;
    }

    public void advance() {
        next();
    }

    public void reset() {
        pos = 0;
    }

    public TreePathElem edge() {
        return (TreePathElem) items.get(pos);
    }

    public TreePathElem pathElem() {
        return edge();
    }

    public DataNode nextNode() {
        return (DataNode) items.get(pos);
    }
}
