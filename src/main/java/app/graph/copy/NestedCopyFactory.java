package app.graph.copy;

import app.copier.CopyFactory;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.TreePathElem;

import java.util.Map;

/**
 * Stands in for another factory during a nested copy: every call goes to the delegate, and
 * copyState then carries the group tree state through the DelegatingCopier, so groups inside the
 * nested graph are copied too.
 */
class NestedCopyFactory implements CopyFactory {
    private final DelegatingCopier copier;
    final CopyFactory delegate;

    NestedCopyFactory(DelegatingCopier copier, CopyFactory delegate) {
        this.copier = copier;
        this.delegate = delegate;
    }

    public TreePathElem mapEdge(ContainerNode target, DataNode source, DataNode targetNode, TreePathElem edge) {
        return delegate.mapEdge(target, source, targetNode, edge);
    }

    public DataNode mapNode(ContainerNode target, DataNode node) {
        return delegate.mapNode(target, node);
    }

    public ContainerNode getGraph() {
        return delegate.getGraph();
    }

    public void copyState(ContainerNode source, ContainerNode target, Map nodeMap, Map edgeMap) {
        delegate.copyState(source, target, nodeMap, edgeMap);
        DelegatingCopier.copyStateInto(copier, source, nodeMap, edgeMap);
    }

    public void initCopy(ContainerNode source, ContainerNode target) {
        delegate.initCopy(source, target);
    }
}
