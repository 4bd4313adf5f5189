package app.graph.copy.tree;

/**
 * Role key of a realizer configuration (ConfigurationRegistry.register/lookup).
 */
public interface TreeStateHandler {
}
