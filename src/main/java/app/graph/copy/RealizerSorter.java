package app.graph.copy;

import java.util.Collections;
import java.util.List;

/**
 * Sorts realizers by value.
 */
public class RealizerSorter {
    /** Sorts the EdgeRealizers in place, lowest value first; equal values keep their order. */
    public void sort(List realizers) {
        Collections.sort(realizers, new NodeValueComparator(this));
    }
}
