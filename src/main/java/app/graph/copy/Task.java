package app.graph.copy;

/**
 * Role of a unit of work that can be executed.
 */
interface Task {
}
