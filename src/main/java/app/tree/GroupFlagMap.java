/*
 * Exposes the owning GraphTree's group test as a per-node boolean map; getBool and get both cast
 * the node to DataNode and ask owner.isGroupNode.
 */
package app.tree;

import app.reflect.DataNode;
import app.util.NodeMap;

class GroupFlagMap extends NodeMap
{

    GroupFlagMap(GraphTree gtree)
    {
        owner = gtree;
    }
    private final GraphTree owner;

    @Override
    public boolean getBool(Object node)
    {
        return(owner.isGroupNode((DataNode) node));
    }

    @Override
    public Object get(Object node) 
    {
        return(owner.isGroupNode((DataNode) node)? Boolean.TRUE : Boolean.FALSE);
    }

} // end GroupFlagMap
