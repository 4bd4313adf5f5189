package app.graph.copy;

import app.reflect.ChildIterator;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.util.NodeMap;

import java.util.HashSet;

/**
 * Moves the nodes and links of one graph into another.
 */
public class GraphMerger {
    /**
     * Moves every node and link of source into target. The map returned tells, for a link of
     * target, whether it is unchanged: true when neither end is one of the moved nodes.
     */
    public NodeMap merge(Graph target, Graph source) {
        HashSet<DataNode> moved = new HashSet<>(source.getDataNodes());
        for (ChildIterator it = source.nodes(); it.ok(); it.next())
            target.add(it.node());
        for (NodeIterator it = source.pathElems(); it.ok(); it.next()) {
            source.removeEdge(it.edge());
            target.reInsertEdge(it.edge());
        }
        return new UnchangedEdgeFilter(this, moved);
    }
}
