package app.graph.copy;

/**
 * Role of whatever lets go of the graphs it owned.
 */
interface GraphReleaser {
}
