package app.graph.copy;

/**
 * Role key of a realizer configuration (ConfigurationRegistry.register/lookup).
 */
public interface SizeConstraintProvider {
}
