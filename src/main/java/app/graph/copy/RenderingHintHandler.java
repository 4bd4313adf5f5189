package app.graph.copy;

/**
 * Sets the rendering hints a view paints with.
 */
interface RenderingHintHandler {
}
