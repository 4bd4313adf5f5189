package app.graph.copy;

/**
 * Whoever owns a Graph (Graph.setOwner).
 */
public interface GraphOwner {
}
