/*
 * Maps every node to itself wherever a NodeMap lookup is expected.
 */
package app.tree;

import app.util.NodeMap;

class IdentityMap extends NodeMap
{
    @Override
    public Object get(Object node)
    {
        return(node);
    }
}
