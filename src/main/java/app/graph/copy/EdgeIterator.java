package app.graph.copy;

import app.reflect.DataNode;

import java.util.Iterator;

/**
 * Walks data nodes and buffers the edge items of each one, either forward or reversed, depending
 * on descend.
 */
final class EdgeIterator extends GraphItemIterator {
    private final Iterator source;
    private final boolean descend;

    /**
     * Takes its order from the group tree, starting at the graph's root, instead of from the
     * graph's own data-node order.
     */
    EdgeIterator( final Graph graph, final GroupTreeController groupTree, final int flags, final boolean descend ) {
        this(
                graph,
                ( descend )
                        ? groupTree.descending( groupTree.getRoot( graph ) )
                        : groupTree.ascending( groupTree.getRoot( graph ) ),
                flags,
                descend
                );
    }

    EdgeIterator(
            final Graph graph,
            final int flags,
            final boolean descend
            ) {
        this(
                graph,
                ( descend )
                        ? app.util.Iterators.descending( graph.getDataNodes() )
                        : app.util.Iterators.ascending( graph.getDataNodes() ),
                flags,
                descend
                );
    }

    private EdgeIterator(
            final Graph graph,
            final Iterator source,
            final int flags,
            final boolean descend
            ) {
        super( graph, flags );
        this.source = source;
        this.descend = descend;
    }

    void fill() {
        final boolean stopEarly = EdgeRealizer.stopEarly;
        // Nodes are pulled until one adds items, so nodes that contribute nothing under these
        // flags are skipped. With stopEarly off, descend selects reversed items and otherwise
        // forward items.
        while( buffer.isEmpty() && source.hasNext() ) {
            final DataNode e = (DataNode)source.next();
            if(descend){
            addEdgeItemsReversed( e );
                if(!stopEarly){
            continue;
            }
            }

            addEdgeItems( e );
              if(stopEarly){
            break;
            }

            }
   }
}
