package app.graph.copy;

/**
 * Sets up a realizer when a configuration is applied to it (ConfigurationRegistry.applyConfig).
 */
public interface ConfigurationInitializer {
    void initialize(GenericNodeRealizer realizer);
}
