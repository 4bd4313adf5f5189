package app.graph.copy;

/**
 * One configuration of NodePortRegistry: one implementation per role (null where the map lacked
 * it); the registry keeps it under its name.
 */
final class NodePortConfig {
    g gImpl;
    WJ wjImpl;
    u uImpl;
    uD uDImpl;
    Nl nlImpl;
    Kn knImpl;
    tB tBImpl;

    NodePortConfig(String name) {
    }
}
