/*
 * Copies JTree selection changes into the selection state of each node's containing Graph. For
 * every added or removed path ending in a DataNode that has a container, valueChanged marks the
 * node selected or unselected in that graph. When a node is newly selected and the SelectionModel
 * is not suppressed, the graph's children are cleared first, so the new node replaces that group's
 * selection. Each graph touched is refreshed once, after all paths are handled.
 */
package app.tree;

import app.graph.copy.Graph;
import app.reflect.DataNode;
import app.reflect.NodeIterator;

import java.util.HashSet;
import java.util.Set;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

class GroupSelectionListener implements TreeSelectionListener
{

    GroupSelectionListener(SelectionModel selModel)
    {
        model = selModel;
    }
    private final SelectionModel model;

    public void valueChanged(TreeSelectionEvent e) 
    {
        // check for selected group or element changes
        TreePath[] paths = e.getPaths();
        // A set, so a graph touched by several paths is refreshed only once.
        Set<Graph> changed = new HashSet();

        // scan added & removed paths for selections
        for (int i = 0; i < paths.length; i++) 
        {
            // filter out structural nodes
            TreePath path = paths[i];
            Object obj = path.getLastPathComponent();
            if (obj instanceof DataNode) 
            {
                DataNode node = (DataNode) obj;
                // The container is cast to Graph, so any DataNode reaching here must sit in a
                // Graph container.
                Graph graph = (Graph) node.getContainer();
                if (graph == null)
                    continue;

                // handle new selections 
                if (e.isAddedPath(path)) 
                {
                    // An already selected node is left alone, so re-adding its path neither clears
                    // siblings nor marks the graph changed.
                    if (!graph.isSelected(node)) 
                    {
                        // While suppression is on, the new node joins the graph's existing
                        // selection instead of replacing it.
                        if (!SelectionModel.isSuppressed(model)) 
                        {
                            // select single node in group
                            NodeIterator cit = graph.getChildren();
                            if (cit.hasNext()) 
                            {
                                // clear prev selection in
                                // source tree graph
                                do 
                                {
                                    // This clears every child, the node itself included; it is
                                    // selected again right after the loop.
                                    graph.setSelected(cit.nextNode(), false);
                                    cit.advance();
                                } while (cit.hasNext());
                            }
                        }
                        graph.setSelected(node, true);
                        changed.add(graph);
                    }  
                } 

                // otherwise handle unselection
                else if (graph.isSelected(node)) 
                {
                    graph.setSelected(node, false);
                    changed.add(graph);
                }
            }
        }

        // refresh model selections
        if (changed.size() > 0)
            for (Graph graph : changed)
                graph.refresh();

    }  // end valueChanged()

} // end GroupSelectionListener
