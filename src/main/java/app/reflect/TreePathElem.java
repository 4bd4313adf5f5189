package app.reflect;

import app.graph.copy.NodeRealizer;

import java.util.List;

/**
 * A link from a source node to a target node. Parent links (DataNode.getParentLink) chain the
 * nodes of a group tree into paths.
 */
public class TreePathElem {
    private final DataNode source;
    private final DataNode target;
    private final NodeRealizer realizer = new NodeRealizer(this);
    boolean forced;
    ContainerNode owner;

    public TreePathElem(DataNode source, DataNode target) {
        this.source = source;
        this.target = target;
    }

    public DataNode source() {
        return source;
    }

    public DataNode target() {
        return target;
    }

    /** The node the link starts at. */
    public DataNode getNode() {
        return source;
    }

    /** The node the link leads to. */
    public DataNode getEnd() {
        return target;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public NodeRealizer getRealizer() {
        return realizer;
    }

    /** The link one level up: the parent link of this link's node; null at the top. */
    public TreePathElem unwrap() {
        return source.getParentLink();
    }

    /**
     * The links after this one: for a parent link, the parent links of the nodes after its target
     * in their container; for any other link, the source's outgoing links after it.
     */
    public TreePathElemList getSiblings() {
        TreePathElemList list = new TreePathElemList();
        if (target.getParentLink() == this) {
            List<DataNode> nodes = target.container.nodes;
            for (int i = nodes.indexOf(target) + 1; i < nodes.size(); i++)
                list.add(nodes.get(i).getParentLink());
        } else {
            List<TreePathElem> links = source.out;
            for (int i = links.indexOf(this) + 1; i < links.size(); i++)
                list.add(links.get(i));
        }
        return list;
    }
}
