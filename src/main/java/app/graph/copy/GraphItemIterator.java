/*
 * Base for iterators that hand out graph items in batches: hasNext refills a buffer through the
 * subclass's fill whenever the current batch is used up, and the add methods append a node's or an
 * edge's items, chosen by bits of flags, to that buffer. Each reversed add method emits the same
 * items as its forward twin in exactly the opposite order. When the shared EdgeRealizer.stopEarly
 * switch is on, the item loops stop after their first item, and the labeled breaks decide which
 * later groups are still emitted.
 */
package app.graph.copy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.reflect.DataNode;
import app.reflect.TreePathElem;

abstract class GraphItemIterator implements Iterator {
    final Graph graph;
    final int flags;
    /**
     * Current batch, created lazily on the first hasNext call so that subclasses can prepare more
     * state in initBuffer.
     */
    ArrayList buffer;
    /**
     * Position in buffer of the next item to return; reset to 0 on every refill.
     */
    int index;

    protected GraphItemIterator( final Graph graph, final int flags ) {
        this.graph = graph;
        this.flags = flags;
    }

    /**
     *  Returns whether there are more elements to visit.
     *
     *  @return <code>true</code> if there are more elements to visit;
     *     <code>false</code> otherwise.
     */
    public boolean hasNext() {
        // Setup runs once, through the overridable initBuffer, so subclass state exists before the
        // first fill.
        if( buffer == null ) {
            initBuffer();
        }
        // Once every buffered item is returned, the batch is dropped and fill is asked for
        // another; an empty buffer after fill means iteration has ended. E.g. with 2 buffered
        // items, index 2 triggers a refill.
        if( index > buffer.size() - 1 ) {
            index = 0;
            buffer.clear();
            fill();
        }
        return !buffer.isEmpty();
    }

    /**
     *  Returns the next element in the iteration.
     *
     *  @return the next element in the iteration.
     *  @throws NoSuchElementException iteration is finished.
     */
    public Object next() {
        // Going through hasNext lets next work without a prior hasNext call and triggers any
        // pending refill.
        if( hasNext() ) {
            return buffer.get( index++ );
        }
        throw new NoSuchElementException();
    }

    /**
     *  This operation is not supported by this Iterator.
     *
     *  @throws UnsupportedOperationException This operation is not supported
     *     by this Iterator.
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }

    void initBuffer() {
        buffer = new ArrayList();
    }

    abstract void fill();

    /**
     * Forward node order: the node (bit 2), its source and target ports (bit 4), the edge-cursor
     * items (bit 8), then labels by index (bit 0x20); with stopEarly the return after the first
     * cursor item also skips the labels.
     */
    void addNodeItems( final TreePathElem v ) {
         boolean stopEarly = EdgeRealizer.stopEarly;
        if( ( flags & 2 ) != 0 ) {
            buffer.add( v );
        }
        final NodeRealizer vr = graph.getNodeRealizer( v );
        if( ( flags & 4 ) != 0 ) {
            buffer.add( vr.getSourcePort() );
            buffer.add( vr.getTargetPort() );
        }
        if( ( flags & 8 ) != 0 ) {
            for( final EdgeCursor ec = vr.getEdgeCursor(); ec.ok(); ec.next() ) {
                buffer.add( ec.current() );
                if( stopEarly ) {
                return;
                }

            }
        }
        if( ( flags & 0x20 ) != 0 ) {
            for( int i = 0, labels = vr.labelCount(); i < labels; i++ ) {
                buffer.add( vr.getLabel( i ) );
                if( stopEarly ) {

                    break;
                }
            }
        }
    }

    /**
     * Forward edge order: the edge (bit 1), its points (bit 0x40), then labels (bit 0x10); with
     * stopEarly the return after the first point also skips the labels.
     */
    void addEdgeItems( final DataNode e ) {
         boolean stopEarly = EdgeRealizer.stopEarly;
        if( ( flags & 1 ) != 0 ) {
            buffer.add( e );
        }
        final EdgeRealizer er = graph.getEdgeRealizer( e );
        if( ( flags & 0x40 ) != 0 ) {
            for( int i = 0, positions = er.pointCount(); i < positions; i++ ) {
                buffer.add( er.getPoint( i ) );
                if( stopEarly ) {
                 return;
                }
            }
        }
        if( ( flags & 0x10 ) != 0 ) {
            for( int i = 0, labels = er.labelCount(); i < labels; i++ ) {
                buffer.add( er.getLabel( i ) );
                if( stopEarly ) {
                break;
                }
            }
        }
    }

    /**
     * With stopEarly, the break after the first label skips the edge-cursor items but still adds
     * ports and node, and the break after the first cursor item skips only the ports.
     */
    void addNodeItemsReversed( final TreePathElem v ) {

        final boolean stopEarly = EdgeRealizer.stopEarly;
        final NodeRealizer vr = graph.getNodeRealizer( v );
        beforeNode: {
            beforePorts: {
                if( ( flags & 0x20 ) != 0 ) {
                    for( int i = vr.labelCount(); i-- > 0; ) {
                        buffer.add( vr.getLabel( i ) );
                        if( stopEarly ) {
                         break beforePorts;
                        }
                    }
                }
                if( ( flags & 8 ) != 0 ) {
                    final EdgeCursor ec = vr.getEdgeCursor();
                    for( ec.toLast(); ec.ok(); ec.prev() ) {
                        buffer.add( ec.current() );
                        if( stopEarly ) {
                        break beforeNode;
                        }
                    }
                }
            }
            if( ( flags & 4 ) != 0 ) {

                buffer.add( vr.getTargetPort() );
                buffer.add( vr.getSourcePort() );
            }
        }
        if( ( flags & 2 ) != 0 ) {
            buffer.add( v );
        }
    }

    /**
     * With stopEarly, the break after the first label jumps to adding the edge, while the return
     * after the first point leaves the edge out.
     */
    void addEdgeItemsReversed( final DataNode e ) {
        final boolean stopEarly = EdgeRealizer.stopEarly;
        final EdgeRealizer er = graph.getEdgeRealizer( e );
        beforeEdge: {
            if( ( flags & 0x10 ) != 0 ) {
                for( int i = er.labelCount(); i-- > 0; ) {
                    buffer.add( er.getLabel( i ) );
                    if( stopEarly ) {
                    break beforeEdge;
                    }
                }
            }
            if( ( flags & 0x40 ) != 0 ) {
                for( int i = er.pointCount(); i-- > 0; ) {
                    buffer.add( er.getPoint( i ) );
                     if( stopEarly ) {
                    return;
                    }
                }
            }
        }
        if( ( flags & 1 ) != 0 ) {
            buffer.add( e );
        }
    }
}
