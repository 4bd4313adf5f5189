/*
 * Adapts a graph and its painter into a drawable: painting hands the held graph to the painter,
 * and the bounds are the graph's bounding box.
 */
package app.graph.copy;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class BoundedPainter implements Drawable{
  Graph graph;
  GraphPainter painter;
  private final PaintSupport owner;
  BoundedPainter(final PaintSupport owner){
    this.owner=owner;
    this.graph=new Graph();
    this.painter=new DefaultGraphPainter();
  }
  public void paint(final Graphics2D g){
    painter.paint(g,graph);
  }
  public Rectangle getBounds(){
    return graph.getBoundingBox();
  }
}
