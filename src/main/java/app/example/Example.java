package app.example;

import app.graph.copy.Graph;
import app.graph.copy.GraphView;
import app.graph.copy.Overview;
import app.reflect.DataNode;
import app.tree.GraphTree;
import app.tree.NodeTree;
import app.tree.TreeTransferHandler;

import java.awt.BorderLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

/**
 * Shows a small grouped graph in a NodeTree, where nodes can be dragged onto a group, beside a
 * GraphView with an Overview that keys can zoom and pan.
 */
public class Example {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            // root graph: a, b and group g, whose inner graph holds c and d
            Graph root = new Graph();
            DataNode a = node(root, 20, 20, 1), b = node(root, 140, 20, 2), g = node(root, 80, 120, 3);
            Graph inner = new Graph(g);
            DataNode c = node(inner, 40, 220, 4), d = node(inner, 160, 220, 5);
            root.link(a, b);
            root.link(a, g);
            inner.link(c, d);

            GraphTree gtree = new GraphTree(root);
            gtree.expand(g);
            NodeTree tree = new NodeTree(gtree);
            tree.setTransferHandler(new TreeTransferHandler(gtree));
            tree.setDragEnabled(true);
            tree.expandRow(3);

            GraphView view = new GraphView(root);
            Overview overview = new Overview(view);
            overview.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);

            JFrame frame = new JFrame("Grouped graph");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), view.getCanvasComponent()));
            frame.add(overview, BorderLayout.SOUTH);
            frame.setSize(640, 520);
            frame.setVisible(true);
            overview.requestFocusInWindow();
        });
    }

    private static DataNode node(Graph graph, double x, double y, double value) {
        DataNode node = graph.createNode();
        node.getBox().setFrame(x, y, 60, 40);
        node.getBox().setValue(value);
        return node;
    }
}
