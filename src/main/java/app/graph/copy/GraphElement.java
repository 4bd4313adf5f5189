package app.graph.copy;

/**
 * Role of an element of a graph.
 */
public interface GraphElement {
}
