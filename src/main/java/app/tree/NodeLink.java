package app.tree;

import app.reflect.DataNode;

/**
 * The two end nodes of a link, as the tree sees them.
 */
public class NodeLink
{
    NodeLink(DataNode first, DataNode second)
    {
        this.first = first;
        this.second = second;
    }
    private final DataNode first;
    private final DataNode second;

    public DataNode getFirst()
    {
        return(first);
    }

    public DataNode getSecond()
    {
        return(second);
    }
}
