package app.graph.copy;

import app.graph.copy.GroupTreeController;
import app.reflect.DataNode;
import app.reflect.NodeList;

class NodeSwapUndo extends UndoStep{
  DataNode node;
  NodeList nodeData;
  final GroupTreeController view;

  NodeSwapUndo(final DataNode node, final NodeList children,
      final GroupTreeController view){
    this.node=node;
    this.nodeData=children;
    this.view=view;
  }

  /**
   * Stores the children's former parent, taken from the first child, in node, so each call swaps
   * back; that is why redo simply calls undo.
   */
  public void undo(){
    final DataNode temp=view.parentOf(nodeData.first());
    view.moveToParent(nodeData,node);
    node=temp;
  }

  public void redo(){
    undo();
  }
}
