package app.graph.copy;

/**
 * Begins edges through a caller's ElementFactory and keeps the edge while it is pending.
 */
public class EdgeCreationSupport {
    PendingEdge pendingEdge;

    /**
     * Asks the factory for a pending edge, keeps it and listens to it until it is no longer pending.
     */
    public PendingEdge beginEdge(ElementFactory factory, EdgeRealizer prototype, GraphView view,
            double x, double y, EditContext context) {
        PendingEdge edge = factory.createEdgeRealizer(prototype, view, x, y, context);
        setPendingEdge(this, edge);
        edge.addChangeListener(new ChangeHandler(this, new CtorToken()));
        return edge;
    }

    public static void setPendingEdge(EdgeCreationSupport support, PendingEdge edge) {
        support.pendingEdge = edge;
    }
}
