package app.graph.copy;

import app.reflect.DataNode;
import app.reflect.TreePathElem;

/**
 * Collects the links reachable from a start node, depth first. Each end is reached once, except
 * through a forced link, which is taken even when its end was visited. The flags choose the items
 * each link adds (see GraphItemIterator.addNodeItems).
 */
public final class PathCollector extends PendingIterator {
    private final DataNode start;

    public PathCollector(Graph graph, DataNode start, int flags) {
        super(graph, graph.getGroupTreeController(), flags);
        this.start = start;
    }

    void loadItems() {
        visited.set(start.getIndex());
        pending.add(new ElementIterator(this, start));
    }

    /** Marks the end visited, yields the link's items and goes on from its end. */
    void addPath(TreePathElem path) {
        visited.set(path.getEnd().getIndex());
        addNodeItems(path);
        pending.add(new ElementIterator(this, path.getEnd()));
    }
}
