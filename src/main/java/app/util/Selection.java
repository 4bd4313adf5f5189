/*
 * Keeps chosen elements in a hash set, so duplicates collapse and membership uses equals.
 */
package app.util;

import java.util.HashSet;
import java.util.Set;

/**
 * The elements chosen in one graph.
 */
public class Selection {
    private final Set<Object> chosen = new HashSet<>();

    public void add(Object element) {
        chosen.add(element);
    }

    public boolean contains(Object element) {
        return chosen.contains(element);
    }
}
