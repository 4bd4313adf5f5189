/*
 * Renders tree cells as a default label, replacing only the text: a DataNode shows its box value,
 * and any other value, which is the root container, shows "graph".
 */
package app.tree;

import app.reflect.DataNode;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows a node by its value, and the root graph as "graph".
 */
class NodeRenderer extends DefaultTreeCellRenderer
{
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
            boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        // The superclass call runs first so selection colours, icon and focus border are set; only
        // the text is overwritten afterwards.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        if (value instanceof DataNode)
        {
            double v = ((DataNode) value).getBox().getValue();
            // A value equal to its long cast prints without a fraction: 3.0 gives "3", 2.5 gives
            // "2.5".
            setText(v == (long) v? Long.toString((long) v) : Double.toString(v));
        }
        else
            setText("graph");
        return(this);
    }
}
