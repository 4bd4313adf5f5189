/*
 * Provides forward and reverse iterators over a list; the reverse one wraps a ListIterator moving
 * backwards.
 */
package app.util;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class Iterators {
    public static Iterator ascending(List list) {
        return list.iterator();
    }

    /** Walks the list from its last element to its first. */
    public static Iterator descending(List list) {
        // Starting at index size puts the cursor after the last element, so the first previous()
        // yields it; an empty list has no previous.
        final ListIterator it = list.listIterator(list.size());
        return new Iterator() {
            public boolean hasNext() {
                return it.hasPrevious();
            }

            public Object next() {
                return it.previous();
            }
        };
    }
}
