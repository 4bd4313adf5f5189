package app.graph.copy;

/**
 * A realizer of a graph whose behaviour comes from the configuration ConfigurationRegistry
 * applies to it.
 */
public class GenericNodeRealizer {
    private static final ConfigurationRegistry registry = new ConfigurationRegistry(new AccessMarker());

    /** The registry's default until applyConfig sets another one. */
    public RealizerConfiguration configuration = registry.getDefaultConfig();
    private final Graph graph;

    public GenericNodeRealizer(Graph graph) {
        this.graph = graph;
    }

    /** The one registry of realizer configurations. */
    public static ConfigurationRegistry getRegistry() {
        return registry;
    }

    /**
     * Called after a configuration was applied and initialized. This realizer keeps nothing
     * derived from its configuration; a subclass that does updates it here.
     */
    public void configurationChanged() {
    }

    /** Tells the graph this realizer is in to refresh its views. */
    public void repaint() {
        graph.refresh();
    }
}
