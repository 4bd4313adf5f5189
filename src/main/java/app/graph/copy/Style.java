package app.graph.copy;

/**
 * The style a Renderer paints with.
 */
interface Style {
}
