/*
 * Undo step for an edge removal: undo puts the stored edge back into its graph, and redo removes
 * it again.
 */
package app.graph.copy;

import app.reflect.ContainerNode;
import app.reflect.TreePathElem;

class EdgeReinsertUndo extends UndoStep{
  TreePathElem edge;
  ContainerNode graph;

  EdgeReinsertUndo(final ContainerNode graph, final TreePathElem edge){
    this.edge=edge;
    this.graph=graph;
  }

  public void undo(){
    graph.reInsertEdge(edge);
  }

  public void redo(){
    graph.removeEdge(edge);
  }
}
