package app.graph.copy;

/**
 * Role of a drop converter: turns what a drag or a drop carries into an object.
 */
interface DropAdapter {
}
