package app.graph.copy;

import app.reflect.DataNode;
import app.reflect.TreePathElem;
import app.util.Filter;

/**
 * Decides which elements belong to a graph and hands out a Filter for each graph.
 */
public class ElementFilterSupport {
    /** A node is accepted when it lies in graph, a link when both its ends do. */
    public static boolean accepts(ElementFilterSupport support, Object element, Graph graph) {
        if (element instanceof TreePathElem) {
            TreePathElem link = (TreePathElem) element;
            return accepts(support, link.source(), graph) && accepts(support, link.target(), graph);
        }
        return element instanceof DataNode && ((DataNode) element).getContainer() == graph;
    }

    /** The filter that accepts what this support accepts for graph. */
    public Filter filterOf(Graph graph) {
        return new GraphFilter(this, graph);
    }
}
