/*
 * Callback taking a single DataNode; implementers supply the per-node action.
 */
package app.tree;

import app.reflect.DataNode;

public interface NodeVisitor
{
    public abstract void visitNode(DataNode node);
}
