/*
 * Immutable pairing of a node element with an x and y position, exposing the node through getNode.
 */
package app.graph.copy;

final class LocatedNode implements NodeReference{
  final NodeElement node;
  final double x;
  final double y;
  LocatedNode(NodeElement node, double x, double y){
    this.node=node;
    this.x=x;
    this.y=y;
  }
  public GraphElement getNode(){
    return node;
  }
  
}
