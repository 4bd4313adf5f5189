/*
 * Lets a GraphTree's JTree move its selected nodes through Swing data transfer. The selected
 * TreePaths are packed into a SelectionTransferable. On import, the DataNodes among them are
 * gathered into the node at the tree's current selection. Only MOVE is offered, and import is
 * accepted only for the SelectionTransferable flavor. After an import, the root graph and the
 * graph of every node listed under the root are refreshed.
 */
package app.tree;

import app.graph.copy.Graph;
import app.reflect.ChildIterator;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeList;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.TreePath;

public class TreeTransferHandler extends TransferHandler
{
    public TreeTransferHandler(GraphTree graphTree) 
    {
        owner = graphTree;
    }
    private GraphTree owner;

    @Override
    protected Transferable createTransferable(JComponent c) 
    {
        JTree tree = (JTree) c;
        TreePath[] paths = tree.getSelectionPaths();
        return(new SelectionTransferable(paths));
    }
    
    @Override
    public int getSourceActions(JComponent c) 
    {
        // Copy and link actions are never started from this tree.
        return(MOVE);
    }

    @Override
    public boolean importData(JComponent c, Transferable t) 
    {
        if (canImport(c, t.getTransferDataFlavors())) 
        {
            try 
            {
                TreePath[] paths = 
                    (TreePath[]) t.getTransferData(SelectionTransferable.flavor);
                
                // copy paths to group node
                TreePath path = ((JTree) c).getSelectionPath();
                if (path != null)
                {
                    NodeList nodes = new NodeList();
                    for (int i = 0; i < paths.length; i++)
                    {
                        Object src = paths[i].getLastPathComponent();
                        if (src instanceof DataNode)
                            nodes.add(src);
                    }
                    Object dest = path.getLastPathComponent();

                    // scan for dest group nodes
                    if (dest instanceof DataNode)
                    {
                        // resolve proxy group nodes
                        DataNode node = (DataNode) dest;
                        // A proxied node is replaced by its proxy. If it has none, dest becomes
                        // the node's container, so the container branch below gathers with null as
                        // the target.
                        if (owner.isProxied(node))
                        {
                            DataNode pnode = owner.getProxy(node);
                            if (pnode == null)
                                dest = node.getContainer();
                            else
                                node = pnode;
                        }
                        // Gathers only into an expanded node or a group node, and not into the
                        // target that fell back to its container.
                        if (dest instanceof DataNode && (owner.isExpanded(node)
                            || owner.isGroupNode(node)))
                            owner.gather(nodes, node);
                    }

                    // scan for dest group container
                    if (dest instanceof ContainerNode)
                        owner.gather(nodes, null);
                }
                refreshNodes();
                return(true);

            } catch (UnsupportedFlavorException | IOException ufe) { }
        }

        // Reached when the flavor is not offered or reading the transfer data throws.
        return(false);
    }

    /**
     * Each container is cast to Graph, so every graph listed under the root must be a Graph.
     */
    private void refreshNodes() 
    {
        // refresh root
        ((Graph) owner.getRootContainer()).refresh();

        // refresh all container references
        ChildIterator nit = owner.listOf(owner.getRootContainer(), true).iterator();
        while(nit.hasNext())
        {
            DataNode node = nit.node();
            ((Graph) owner.graphOf(node)).refresh();
            nit.advance();
        }
    }

    @Override
    public boolean canImport(JComponent c, DataFlavor[] flavors) 
    {
        // Accepts as soon as any offered flavor equals SelectionTransferable.flavor.
        for (int i = 0, n = flavors.length; i < n; i++)
            if (SelectionTransferable.flavor.equals(flavors[i]))
                return(true);

        return(false);
    }
}
