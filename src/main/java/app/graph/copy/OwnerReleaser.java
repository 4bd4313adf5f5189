/*
 * Detaches the held owner from a graph and, for a Graph, clears its owner only when it still
 * points to this owner.
 */
package app.graph.copy;

import app.reflect.ContainerNode;

class OwnerReleaser implements GraphReleaser{
  private final OwnerComponent owner;

  OwnerReleaser(final OwnerComponent owner){
    this.owner=owner;
  }

  public void releaseOwner(final ContainerNode ownee){
    ownee.detach(owner);
    if(ownee instanceof Graph){
      final Graph graph=(Graph)ownee;
      // The identity check leaves untouched an owner that some other component has set in the
      // meantime.
      if(graph.getOwner()==owner){
        graph.setOwner(null);
      }
    }
  }
}
