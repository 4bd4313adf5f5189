package app.graph.copy;

/**
 * One configuration of NodePortRegistry: its name and one implementation per role (null where
 * the map lacked it).
 */
final class NodePortConfig
{
    final String name;
    g gImpl;
    WJ wjImpl;
    u uImpl;
    uD uDImpl;
    Nl nlImpl;
    Kn knImpl;
    tB tBImpl;

    NodePortConfig(String name)
    {
        this.name = name;
    }
}
