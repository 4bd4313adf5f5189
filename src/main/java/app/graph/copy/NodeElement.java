package app.graph.copy;

/**
 * A node as a graph element.
 */
public class NodeElement implements GraphElement {
}
