package app.graph.copy;

import app.copier.CopyFactory;
import app.copier.GraphCopier;
import app.graph.copy.GroupTreeController;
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

  private GroupTreeController sourceView;

  private GroupTreeController targetView;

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
      sourceView = null;
      targetView = null;
      nodeMapping = null;
    }
  }

  public void initCopy(ContainerNode source, ContainerNode target) {
    // let the delegate prepare first
    delegate.initCopy(source, target);
    if (nestingDepth == 0) {
      // initialize the state
      nodeMapping = new HashMap();

      // target view must exist already, whereas source view will be created.
      targetView = viewOf(source);
      sourceView = viewOf(target);

      // create a source view for the target graph if the target view exists.
      if (targetView != null) {
        // if the target does not have a view yet
        if (sourceView == null && target instanceof Graph) {
          // create one
          ((Graph) target).setGroupTreeController(sourceView = 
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
      Object r = nodeMap.get(sourceNode);
      // Only copied nodes enter nodeMapping, so a null owner lookup later means the owner was not
      // copied.
      if (r != null) {
        nodeMapping.put(sourceNode, r);
      }
    }

    // fill up target view
    if ((targetView != null) && 
      (sourceView != null) &&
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
          if (targetView.contains(sourceNode)) { 
            if (!sourceView.contains(targetNode)) {
              unspecifiedNodes.add(sourceNode);
              unspecifiedSize += sourceNode.degree();
              
              sourceView.addNode(targetNode);
              // The raised depth makes the nested initCopy and copyState keep the current views
              // and mapping; the finally restores it even if the copy throws.
              ++nestingDepth;
              try {
                copyNode(sourceNode, targetView, targetNode, sourceView);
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
              if (targetView.hasOwners(sourceEdge)) {
                DataNode oldOwnerSource = targetView.ownerSource(sourceEdge);
                DataNode oldOwnerTarget = targetView.ownerTarget(sourceEdge);
  
                // nodeMapping spans every nesting level, so owners copied in other calls are
                // found; edges whose owners were not copied get no owners.
                DataNode ownerSource = (DataNode) nodeMapping.get(oldOwnerSource);
                DataNode ownerTarget = (DataNode) nodeMapping.get(oldOwnerTarget);
  
                // now copy the state of the edge
                if (ownerSource != null && ownerTarget != null) {
                  copyEdgeRoute(sourceEdge, sourceView, targetEdge, ownerSource, ownerTarget);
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
  protected void copyEdgeRoute(TreePathElem sourceEdge, GroupTreeController sourceView,
      TreePathElem targetEdge, DataNode ownerSource, DataNode ownerTarget) {
    sourceView.setOwners(targetEdge, ownerSource, ownerTarget);
  }

  private GroupTreeController viewOf(ContainerNode source) {
    GroupTreeController result = null;
    if (source instanceof Graph) {
      result = ((Graph) source).getGroupTreeController();
    } else if (GroupTreeController.forGraph(source) != null) {
      result = GroupTreeController.forGraph(source);
    }
    return result;
  }
  
  protected void copyNode(DataNode sourceNode, GroupTreeController sourceView,
      DataNode targetNode, GroupTreeController targetView) {
    ContainerNode targetGroup = targetView.innerGraph(targetNode);
    GraphCopier r = selectRealizer(sourceNode, sourceView, targetNode, targetView);
    // A copier bound to another factory is temporarily routed through this one; the finally puts
    // its factory back even when copying fails.
    if (r.getFactory() != this) {
      // route the nested copy through this factory, then restore the original one
      NestedCopyFactory ctxt = new NestedCopyFactory(this, r.getFactory());
      r.setFactory(ctxt);
      try {
        r.copy(sourceView.innerGraph(sourceNode), targetGroup);
      } finally {
        r.setFactory(ctxt.delegate);
      }
    } else {
      r.copy(sourceView.innerGraph(sourceNode), targetGroup);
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
