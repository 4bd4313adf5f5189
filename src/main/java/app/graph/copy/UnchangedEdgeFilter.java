package app.graph.copy;

import java.util.HashSet;

import app.reflect.TreePathElem;
import app.util.NodeMap;

/**
 * Boolean map view: an element counts as unchanged only when neither its source nor its target is
 * in the new-node set.
 */
class UnchangedEdgeFilter extends NodeMap {
    private final GraphMerger owner;
    private final HashSet newNodes;

    UnchangedEdgeFilter( final GraphMerger owner, final HashSet newNodes ) {
        this.owner = owner;
        this.newNodes = newNodes;
    }

    /**
     *  Returns <code>true</code> if neither end of the specified element is a
     *  new node.
     *
     *  @param key the element to check.
     *  @return <code>true</code> if neither end of the element is a new node.
     */
    public boolean getBool( final Object key ) {
        // Keys must be TreePathElem. Any other key throws ClassCastException.
        final TreePathElem e = (TreePathElem)key;
        return !newNodes.contains( e.source() )
                && !newNodes.contains( e.target() );
    }
}
