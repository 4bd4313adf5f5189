package app.tree;

import app.reflect.DataNode;
import app.reflect.TreePathElem;

/**
 * Walks tree path links, skipping the inside of collapsed subtrees so that only links up to the
 * nearest expanded ancestor are reported.
 */
final class PathWalker extends NodeCursorBase
{

    //------------------------------
    //  Construction
    //------------------------------

    PathWalker(GraphTree graphTree, DataNode node)
    {
        super(graphTree, node);
        owner = graphTree;

        // The first link is resolved at once. It is null when node has no children.
        current = findNextPath(node);
    }

    private final GraphTree owner;

    //------------------------------
    //  Implementation
    //------------------------------

    TreePathElem findNextPath(DataNode node) 
    {
        // march up ancestors to last visible node
        TreePathElem pathElem = null;
        DataNode     container = (DataNode) GraphTree.nodeMapOf(owner).get(node);

        // only nodes with children are climbed
        if (node.getChildCount() > 0)
        {
            // find parent
            pathElem = node.getParentLink();
            // The returned link's node is the nearest ancestor that is expanded or childless. For
            // example, if the parent P and grandparent G are collapsed and G's parent is expanded,
            // this returns G's link. An ancestor missing from the node map counts as collapsed.
            DataNode parent = pathElem.getNode();
            DataNode pnode  = (DataNode) GraphTree.nodeMapOf(owner).get(parent);

            // climb while parents are collapsed
            while (parent.getChildCount() > 0 && 
                  (pnode == null || !owner.isExpanded(pnode)) )
            {
                // advance up one level
                pathElem = parent.getParentLink();
                parent   = pathElem.getNode();
                pnode    = (DataNode) GraphTree.nodeMapOf(owner).get(parent);
            }          
        }

        // return current link
        return pathElem;
    }

    TreePathElem unwrapPath(TreePathElem pathElem)
    {
        return(pathElem.unwrap());
    }

    @Override
    void advance()
    {
        // A null current means the previous path is used up. Start again from the saved next link,
        // unless it equals end.
        if (current == null)
        {
            // don't advance past end to next root
            if (next == end)
            {
                group = null;
                hasGroup = false;
                return;
            }

            // advance to next starting node
            current = next;
            DataNode node = current.getNode();
            group = (DataNode) GraphTree.nodeMapOf(owner).get(node);
            hasGroup = true;
            next = current.getSiblings().getFirst();

            // advance to next elem in path
            current = unwrapPath(current);
            return;
        }
              
        // skip collapsed subtrees
        DataNode node = current.getNode();
        if (node.getChildCount() > 0)
        {
            DataNode cnode = (DataNode) GraphTree.nodeMapOf(owner).get(node);
            // A collapsed node is replaced by the link that leads to its nearest expanded
            // ancestor.
            if (!owner.isExpanded(cnode))
                current = findNextPath(node); 
        }

        // set group context to current link
        node  = current.getNode();
        group = (DataNode) GraphTree.nodeMapOf(owner).get(node);
        hasGroup = true;
        // next is always reloaded from the current link's siblings before current is unwrapped.
        next = current.getSiblings().getFirst();

        // advance to next elem in path
        current = unwrapPath(current);
    }

} // end PathWalker
