/*
 * Records a position during a GraphTree walk: a start group plus a node, with enclosing frames
 * found through the node's container. collectPath climbs from a node through the owner nodes of
 * containers to build the chain up to the start group. removeFromGroups walks frames outward and
 * deletes link elements that reference a target node.
 */
package app.tree;

import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.NodeList;
import app.reflect.TreePathElem;

class NodeFrame
{

    NodeFrame(GraphTree gtree, ContainerNode group, DataNode node)
    {
        owner = gtree;
        this.group = group;
        this.node = node;
    }
    ContainerNode group;
    DataNode node;
    private final GraphTree owner;

    ContainerNode getGroup() 
    { 
        // This is the node's container, not the start group held in the group field; the two can
        // differ.
        return( node != null? node.getContainer() : null);
    }

    NodeFrame getParentFrame()
    {
        // return null when there is no enclosing group
        ContainerNode pgroup = getGroup();
        return( pgroup != null? GraphTree.frameOf(owner, pgroup) : null );
    }

    ContainerNode getStartGroup()
    {
        return(group);
    }

    DataNode getNode()
    {
        return(node);
    }

    /**
     * The path runs upward: the node first, then the owner node of each container in turn.
     */
    NodeList collectPath(DataNode node)
    {
        // skip if in current subtree group
        if (node.getContainer() == group)
        {
            NodeList path = new NodeList();
            path.append(node);
            return(path);
        }

        // build path from node up to start group
        ContainerNode pgroup = node.getContainer();
        NodeList path = new NodeList();
        path.append(node);
        // Stops at the start group or at the root container. Example: node sits in C2, C2 is owned
        // by n2, and C2's parent container is the start group C1; the loop appends n2 once and
        // stops, giving [node, n2].
        while (pgroup != group 
           && pgroup != owner.getRootContainer()) 
        {
            DataNode pnode = owner.getOwnerNode(pgroup);
            path.append(pnode);
            pgroup = owner.getParentContainer(pgroup);
        }

        return( pgroup != null? path : null );
    }

    /**
     * The recursive call relies on isExpanded(target) being false after removeNode; otherwise it
     * would not end.
     */
    void removeFromGroups(DataNode target)
    {
        // collapse target if expanded
        if (owner.isExpanded(target))
        {
            owner.graphOf(target).clear();
            owner.removeNode(target);
            removeFromGroups(target);
            return;
        }        

        // remove target from group elements
        DataNode  node = this.getNode();
        NodeFrame frame = this.getParentFrame();
        // Runs only while a parent frame exists. Each pass removes from the current node's
        // container every element whose link has target at either end, then moves to the parent
        // frame's node. The outermost frame's node is never scanned.
        while (frame != null)
        {
            // scan group for reference path 
            ContainerNode container = node.getContainer();
            NodeIterator it = node.getLinks();
            while (it.hasNext())
            {
                // resolve and compare to target
                TreePathElem elem = it.pathElem();
                NodeLink link = GraphTree.linkOf(owner, elem);
                if (link != null && (link.getFirst() == target
                                  || link.getSecond() == target))
                    container.removeElem(elem);
                it.advance();
            }

            // advance to parent group
            node = frame.getNode();
            frame = frame.getParentFrame();
        }
    }

} // end NodeFrame
