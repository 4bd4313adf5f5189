package app.copier;

import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.TreePathElem;

import java.util.Map;

/**
 * Makes the copies for a GraphCopier: initCopy first, then a copy per node and per link, then
 * copyState with the maps from each original to its copy.
 */
public interface CopyFactory {
    TreePathElem mapEdge(ContainerNode target, DataNode source, DataNode targetNode, TreePathElem edge);

    DataNode mapNode(ContainerNode target, DataNode node);

    ContainerNode getGraph();

    void copyState(ContainerNode source, ContainerNode target, Map nodeMap, Map edgeMap);

    void initCopy(ContainerNode source, ContainerNode target);
}
