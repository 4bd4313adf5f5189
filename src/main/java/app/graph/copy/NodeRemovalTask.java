/*
 * Deferred task that, when executed, has its owner handler remove the stored node and always
 * reports success.
 */
package app.graph.copy;

import app.reflect.DataNode;

final class NodeRemovalTask implements Task{
  private final DataNode node;
  private final NodeRemovalHandler owner;
    
  NodeRemovalTask(final NodeRemovalHandler owner, final DataNode node) {
    this.owner=owner;
    this.node=node;
  }
  
  public boolean execute() {
    owner.removeNode(node);
    return true;
  }
}
