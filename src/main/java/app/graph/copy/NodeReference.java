package app.graph.copy;

/**
 * Role of whatever refers to a node element.
 */
interface NodeReference {
}
