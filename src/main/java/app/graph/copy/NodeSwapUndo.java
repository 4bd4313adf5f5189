package app.graph.copy;

import app.reflect.DataNode;
import app.reflect.NodeList;

class NodeSwapUndo extends UndoStep{
  DataNode parent;
  NodeList children;
  final GroupTreeController view;

  NodeSwapUndo(final DataNode parent, final NodeList children,
      final GroupTreeController view){
    this.parent=parent;
    this.children=children;
    this.view=view;
  }

  /**
   * Stores the children's former parent, taken from the first child, in parent, so each call swaps
   * back; that is why redo simply calls undo.
   */
  public void undo(){
    final DataNode formerParent=view.parentOf(children.first());
    view.moveToParent(children,parent);
    parent=formerParent;
  }

  public void redo(){
    undo();
  }
}
