/*
 * Keeps links in the order they were added, as TreePathElem.getSiblings fills it; a cursor walks a
 * copy, so later adds do not reach it.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of links.
 */
public class TreePathElemList {
    private final List<TreePathElem> elems = new ArrayList<>();

    public void add(TreePathElem elem) {
        elems.add(elem);
    }

    public NodeIterator cursor() {
        return new NodeIterator(elems);
    }

    public TreePathElem getFirst() {
        // Null when no link was added.
        return elems.isEmpty() ? null : elems.get(0);
    }
}
