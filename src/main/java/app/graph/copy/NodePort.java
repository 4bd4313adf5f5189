package app.graph.copy;

/**
 * A port of a node; its behaviour comes from the configuration NodePortRegistry applies to it.
 */
public class NodePort {
    private static final NodePortRegistry registry = new NodePortRegistry();

    /** The registry's default until applyConfig sets another one. */
    NodePortConfig configuration = registry.getDefaultConfig();

    /** The one registry of node port configurations. */
    public static NodePortRegistry getRegistry() {
        return registry;
    }
}
