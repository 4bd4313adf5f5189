/*
 * Walks a private copy of a list forwards or backwards from index 0. ok tells whether the position
 * lies inside the copy, and current reads the item there.
 */
package app.graph.copy;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-way cursor over a snapshot of items.
 */
public class EdgeCursor {
    private final List<?> items;
    private int pos;

    public EdgeCursor(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public boolean ok() {
        return pos >= 0 && pos < items.size();
    }

    public void next() {
        pos++;
    }

    public void prev() {
        pos--;
    }

    public void toLast() {
        pos = items.size() - 1;
    }

    public Object current() {
        return items.get(pos);
    }
}
