package app.tree;

import app.reflect.DataNode;
import app.reflect.TreePathElem;

/**
 * A walk over tree path links. Each step sets group to the node the current link reports and
 * hasGroup to true; a step past the end (the link end, null for no limit) leaves group null and
 * hasGroup false.
 */
public abstract class NodeCursorBase
{
    NodeCursorBase(GraphTree gtree, DataNode node)
    {
    }
    TreePathElem current;
    TreePathElem next;
    TreePathElem end;
    DataNode group;
    boolean hasGroup;

    abstract void advance();

    /**
     * Takes one step and returns the node it reports, or null once the walk is done.
     */
    public DataNode nextGroup()
    {
        advance();
        return(hasGroup? group : null);
    }
}
