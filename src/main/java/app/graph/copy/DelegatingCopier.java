package app.graph.copy;

import app.copier.CopyFactory;
import app.copier.GraphCopier;
import app.reflect.ChildIterator;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.TreePathElem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards node, edge and state work to the delegate, and also carries group tree information over
 * to the copied nodes, recursing into inner graphs.
 */
public class DelegatingCopier implements CopyFactory
{

  private GroupTreeController targetView;

  private GroupTreeController sourceView;

  private Map nodeMapping;
  /**
   * Counts inner-graph copies in progress; the views and the mapping are created and cleared only
   * at depth zero, so nested copies share them.
   */
  private int nestingDepth;
  private GraphCopier realizer;

  private final CopyFactory delegate;

  /**
   * Creates an instance of this class that works in conjunction with the
   * specified delegate factory.
   *
   * @param delegate the delegate to which the tasks of the factory are
   *        mapped
   */
  public DelegatingCopier(final CopyFactory delegate) {
    this.delegate = delegate;
    realizer = new GraphCopier(this);
  }

  public TreePathElem mapEdge(ContainerNode child, DataNode source,
      DataNode target, TreePathElem edge)
  {
    return delegate.mapEdge(child, source, target, edge);
  }

  public DataNode mapNode(ContainerNode child, DataNode node) {
    return delegate.mapNode(child, node);
  }

  /**
   * Installs a fresh copier bound to this factory before copying, so inner graphs copied later go
   * through it.
   */
  public void copyRealizer(Graph source, Graph target) {
    GraphCopier copier = new GraphCopier(this);
    setRealizer(copier);
    copier.copy(source, target);
  }

  public ContainerNode getGraph() {
    return delegate.getGraph();
  }

  public GraphCopier getRealizer() {
    return realizer;
  }

  public void setRealizer(final GraphCopier realizer) {
    this.realizer = realizer;
  }

  public void copyState(ContainerNode source, ContainerNode target,
      Map nodeMap, Map edgeMap)
  {
    // let the delegate do its part first
    delegate.copyState(source, target, nodeMap, edgeMap);

    // then transfer the tree information of the mapped nodes
    copyMappedNodes(source, nodeMap, edgeMap);
    // Clearing only at the outermost level keeps the views and mapping alive for the enclosing
    // copy while nested copies return.
    if (nestingDepth == 0) {
      targetView = null;
      sourceView = null;
      nodeMapping = null;
    }
  }

  public void initCopy(ContainerNode source, ContainerNode target) {
    // let the delegate prepare first
    delegate.initCopy(source, target);
    if (nestingDepth == 0) {
      // initialize the state
      nodeMapping = new HashMap();

      // source view must exist already, whereas target view will be created.
      sourceView = viewOf(source);
      targetView = viewOf(target);

      // create a target view for the target graph if the source view exists.
      if (sourceView != null) {
        // if the target does not have a view yet
        if (targetView == null && target instanceof Graph) {
          // create one
          ((Graph) target).setGroupTreeController(targetView = 
            new GroupTreeController(target));
        }
      }
    }
  }

  /**
   * Records copied node pairs, copies inner graphs of nodes that are in one view but not yet in
   * the other, then sets edge owners. Nodes absent from nodeMap are skipped.
   */
  private void copyMappedNodes(ContainerNode source, Map nodeMap,
      Map edgeMap)
  {
    // record all mapped nodes
    for(ChildIterator nit = source.nodes(); 
      nit.ok(); 
      nit.next()) 
    {
      DataNode sourceNode = nit.node();
      Object targetNode = nodeMap.get(sourceNode);
      // Only copied nodes enter nodeMapping, so a null owner lookup later means the owner was not
      // copied.
      if (targetNode != null) {
        nodeMapping.put(sourceNode, targetNode);
      }
    }

    // fill up target view
    if ((sourceView != null) && 
      (targetView != null) &&
      (getRealizer() != null))
    {
      // The degree sum only acts as a flag: zero means no node has edges, so the edge pass is
      // skipped.
      int unspecifiedSize = 0;
      List unspecifiedNodes = new ArrayList();
      for(ChildIterator nit = source.nodes(); 
        nit.ok(); 
        nit.next()) 
      {
        // check if we have source and target nodes
        DataNode sourceNode = nit.node();
        DataNode targetNode = (DataNode) nodeMap.get(sourceNode);

        if (targetNode != null) {
          // check if we have view information
          if (sourceView.contains(sourceNode)) { 
            if (!targetView.contains(targetNode)) {
              unspecifiedNodes.add(sourceNode);
              unspecifiedSize += sourceNode.degree();
              
              targetView.addNode(targetNode);
              // The raised depth makes the nested initCopy and copyState keep the current views
              // and mapping; the finally restores it even if the copy throws.
              ++nestingDepth;
              try {
                copyNode(sourceNode, sourceView, targetNode, targetView);
              } finally {
                --nestingDepth;
              }
            }
          }
        }
      }

      // copy the view for the edges
      if (unspecifiedSize > 0) {
        for (int i = 0; i < unspecifiedNodes.size(); ++i) {
          DataNode sourceNode = (DataNode) unspecifiedNodes.get(i);
          
          NodeIterator eit = sourceNode.edges(); 
          for (; eit.ok(); eit.next()) {
            TreePathElem sourceEdge = eit.edge();
            
            // check if the edge has been copied
            TreePathElem targetEdge = (TreePathElem) edgeMap.get(sourceEdge);
            if (targetEdge != null) {
              // only edges with known owners
              if (sourceView.hasOwners(sourceEdge)) {
                DataNode oldOwnerSource = sourceView.ownerSource(sourceEdge);
                DataNode oldOwnerTarget = sourceView.ownerTarget(sourceEdge);
  
                // nodeMapping spans every nesting level, so owners copied in other calls are
                // found; edges whose owners were not copied get no owners.
                DataNode ownerSource = (DataNode) nodeMapping.get(oldOwnerSource);
                DataNode ownerTarget = (DataNode) nodeMapping.get(oldOwnerTarget);
  
                // now copy the state of the edge
                if (ownerSource != null && ownerTarget != null) {
                  copyEdgeRoute(sourceEdge, targetView, targetEdge, ownerSource, ownerTarget);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Hook for subclasses; by default only the owners of the copied edge are set.
   */
  protected void copyEdgeRoute(TreePathElem sourceEdge, GroupTreeController targetView,
      TreePathElem targetEdge, DataNode ownerSource, DataNode ownerTarget) {
    targetView.setOwners(targetEdge, ownerSource, ownerTarget);
  }

  private GroupTreeController viewOf(ContainerNode graph) {
    GroupTreeController result = null;
    if (graph instanceof Graph) {
      result = ((Graph) graph).getGroupTreeController();
    } else if (GroupTreeController.forGraph(graph) != null) {
      result = GroupTreeController.forGraph(graph);
    }
    return result;
  }
  
  protected void copyNode(DataNode sourceNode, GroupTreeController sourceView,
      DataNode targetNode, GroupTreeController targetView) {
    ContainerNode targetGroup = targetView.innerGraph(targetNode);
    GraphCopier copier = selectRealizer(sourceNode, sourceView, targetNode, targetView);
    // A copier bound to another factory is temporarily routed through this one; the finally puts
    // its factory back even when copying fails.
    if (copier.getFactory() != this) {
      // route the nested copy through this factory, then restore the original one
      NestedCopyFactory nestedFactory = new NestedCopyFactory(this, copier.getFactory());
      copier.setFactory(nestedFactory);
      try {
        copier.copy(sourceView.innerGraph(sourceNode), targetGroup);
      } finally {
        copier.setFactory(nestedFactory.delegate);
      }
    } else {
      copier.copy(sourceView.innerGraph(sourceNode), targetGroup);
    }
  }

  /**
   * Returns the copier that is used to copy the inner graph of a node.
   * This implementation always returns {@link #getRealizer()}.
   */
  protected GraphCopier selectRealizer(DataNode sourceNode, GroupTreeController sourceView,
      DataNode targetNode, GroupTreeController targetView) {
    return getRealizer();
  }

  /**
   * Runs without the delegate and without clearing state; nodeMapping must be set, which holds
   * only between initCopy and the outermost copyState.
   */
  static void copyStateInto(DelegatingCopier copier, ContainerNode graph, Map nodeMap, Map edgeMap) {
    copier.copyMappedNodes(graph, nodeMap, edgeMap);
  }
}
