/*
 * A JTree bound to a GraphTree. It installs a GraphTreeModel or a supplied model, a SelectionModel
 * and a NodeRenderer. In-place editing is turned on only when the root container is a Graph.
 * resetModels swaps in plain default models and releases the graph-backed ones.
 */
package app.tree;

import app.graph.copy.Graph;
import app.reflect.ContainerNode;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;

public class NodeTree extends JTree 
{

    public NodeTree(GraphTree gtree) 
    {
        this(gtree, new GraphTreeModel(gtree));
    }

    public NodeTree(GraphTree gtree, TreeModel gmodel) 
    {
        // initialize with supplied model
        super(gmodel);
        setLargeModel(true);
        setSelectionModel(new SelectionModel(gtree));
        setCellRenderer(new NodeRenderer());

        // check for editable graphs
        ContainerNode cnode = gtree.getRootContainer();
        if (cnode instanceof Graph) 
        {
            setEditable(true);
            // The editor gets a new plain renderer, not the NodeRenderer installed above.
            setCellEditor(new DefaultTreeCellEditor(this, 
                                                    new DefaultTreeCellRenderer()));
        }
        setLargeModel(true);
    }

    public void resetModels() 
    {
        // reset tree model
        if (getModel() instanceof GraphTreeModel) 
        {
            GraphTreeModel gmodel = (GraphTreeModel) getModel();
            // Detaching the model from the tree first means the tree no longer listens to it when
            // release runs.
            setModel(new DefaultTreeModel(null));
            gmodel.release();
        }

        // reset selection model
        if (getSelectionModel() instanceof SelectionModel) 
        {
            SelectionModel smodel = (SelectionModel) getSelectionModel();
            setSelectionModel(new DefaultTreeSelectionModel());
            smodel.release();
        }
    }

} // end NodeTree
