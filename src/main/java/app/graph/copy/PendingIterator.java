/*
 * Graph item iterator driven by a stack of pending tasks: initBuffer sets up the stack and a
 * visited bit set before loadItems seeds the stack, and fill keeps advancing the top task until
 * the buffer gets items or the stack runs out.
 */
package app.graph.copy;

import java.util.ArrayList;
import java.util.BitSet;

abstract class PendingIterator extends GraphItemIterator {
    final GroupTreeController groupTree;
    BitSet visited;
    ArrayList pending;

    PendingIterator(
            final Graph graph,
            final GroupTreeController groupTree,
            final int flags
            ) {
        super( graph, flags );
        this.groupTree = groupTree;
    }

    void initBuffer() {
        buffer = new ArrayList();
        pending = new ArrayList();
        visited = new BitSet( graph.elementCount() );
        loadItems();
    }

    abstract void loadItems();

    void fill() {
         final boolean stopEarly = EdgeRealizer.stopEarly;
        for( ; buffer.isEmpty() && !pending.isEmpty(); ) {
            // the index is taken before advancing, as advancing may push new tasks
            final int last = pending.size() - 1;
            final PendingTask task = (PendingTask)pending.get( last );
            // A task whose advance returns true is finished and popped; otherwise it stays on top.
            if( task.advance() ) {
                pending.remove( last );
                if( stopEarly ) {
                break;
                }

            }
        }
    }
}
