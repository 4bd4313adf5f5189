package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A cursor over a snapshot of nodes, so the source may change while it is walked. ok() and
 * hasNext() tell whether there is a current node; next() and advance() move on.
 */
public class ChildIterator {
    private final List<DataNode> items;
    private int pos;

    public ChildIterator(List<DataNode> items) {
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

    public DataNode node() {
        return items.get(pos);
    }

    public DataNode element() {
        return node();
    }
}
