/*
 * Tests the tree layer over nested graphs. GraphTree tracks which group nodes are expanded and
 * reports node changes, GraphTreeModel turns those changes into Swing TreeModelEvents, and
 * NodeTree is the JTree that shows them. TreeTransferHandler moves dragged rows into groups. Every
 * test starts from the fixture described below. The Log listener records each event as kind, path
 * length and child indices, so expected entries read like "inserted 1 [3]". Refreshes counts
 * refresh calls on a graph it is attached to.
 */
package app.tree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.graph.copy.Graph;
import app.graph.copy.OwnerComponent;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.TreePathElem;
import app.util.NodeMap;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class TreeJobsTest
{

    // root: a, b, g; g's inner graph gi: c, d; g expanded
    final Graph root = new Graph();
    final DataNode a = root.createNode(), b = root.createNode(), g = root.createNode();
    final Graph gi = new Graph(g);
    final DataNode c = gi.createNode(), d = gi.createNode();
    GraphTree t = new GraphTree(root);
    { t.expand(g); }

    TreePath path(DataNode n)
    {
        // Builds a Swing TreePath from pathOf(n, true), which is used to expand, collapse and
        // select n's row.
        return new TreePath(t.pathOf(n, true));
    }

    /** Logs each tree event as "kind path indices". */
    static class Log implements TreeModelListener
    {
        final List<String> log = new ArrayList<>();
        void add(String k, TreeModelEvent e)
        {
            log.add(k + " " + e.getTreePath().getPathCount() + " " + Arrays.toString(e.getChildIndices()));
        }
        public void treeNodesChanged(TreeModelEvent e) { add("changed", e); }
        public void treeNodesInserted(TreeModelEvent e) { add("inserted", e); }
        public void treeNodesRemoved(TreeModelEvent e) { add("removed", e); }
        public void treeStructureChanged(TreeModelEvent e) { add("structure", e); }
    }

    static class Refreshes extends OwnerComponent
    {
        int count;
        public void refresh() { count++; }
    }

    @Test
    public void treeShowsGroupsAndReleasesItsModels()
    {
        NodeTree tree = new NodeTree(t);
        assertTrue(tree.isEditable());
        assertSame(a, GraphTree.nodeMapOf(t).get(a));
        // The visible rows are root, a, b and g, which makes 4. Expanding g's row adds c and d,
        // which makes 6.
        assertEquals(4, tree.getRowCount());
        tree.expandPath(path(g));
        assertEquals(6, tree.getRowCount());
        assertSame(c, tree.getPathForRow(4).getLastPathComponent());
        assertSame(d, tree.getPathForRow(5).getLastPathComponent());
        tree.collapsePath(path(g));
        assertEquals(4, tree.getRowCount());
        // Once g is collapsed in t, the model still treats g as a non-leaf but reports no children
        // for it.
        t.collapse(g);
        assertFalse(tree.getModel().isLeaf(g));
        assertEquals(0, tree.getModel().getChildCount(g));

        GraphTreeModel model = (GraphTreeModel) tree.getModel();
        Log log = new Log();
        model.addTreeModelListener(log);
        SelectionModel sel = (SelectionModel) tree.getSelectionModel();
        // After resetModels, the tree shows no rows. Later graph changes send no events to the old
        // model's listeners, and selections made through the old selection model no longer reach
        // the graph.
        tree.resetModels();
        assertEquals(0, tree.getRowCount());
        t.addNode(new DataNode(), root);
        sel.setSelectionPath(path(a));
        assertTrue(log.log.isEmpty());
        assertFalse(root.isSelected(a));
    }

    @Test
    public void expandAndCollapseReachTheShownTree()
    {
        t.collapse(g);
        NodeTree tree = new NodeTree(t);
        tree.setRowHeight(20);
        // While g is collapsed in t, expanding its JTree row adds nothing, because the tree
        // follows t's state.
        tree.expandPath(path(g));
        assertEquals(4, tree.getRowCount());
        t.expand(g);
        tree.expandPath(path(g));
        assertEquals(6, tree.getRowCount());
        assertSame(d, tree.getPathForRow(5).getLastPathComponent());
        // Collapsing g in t also collapses the shown row, back to 4 rows.
        t.collapse(g);
        assertEquals(4, tree.getRowCount());
        DataNode e = new DataNode();
        t.addNode(e, gi);
        t.expand(g);
        tree.expandPath(path(g));
        // The node added to gi while g was collapsed appears as g's last child once g is expanded
        // again.
        assertEquals(7, tree.getRowCount());
        assertSame(e, tree.getPathForRow(6).getLastPathComponent());
    }

    @Test
    public void selectionIsMirroredIntoGraphs()
    {
        NodeTree tree = new NodeTree(t);
        Refreshes refreshes = new Refreshes();
        gi.attach(refreshes);
        tree.setSelectionPath(path(c));
        // Selecting d replaces c, so c is deselected in gi. Each of the two calls refreshes gi
        // once.
        tree.setSelectionPath(path(d));
        assertTrue(gi.isSelected(d));
        assertFalse(gi.isSelected(c));
        assertEquals(2, refreshes.count);
        tree.removeSelectionPath(path(d));
        assertFalse(gi.isSelected(d));
        assertEquals(3, refreshes.count);
        // several paths in one call: clearing is suppressed, so both stay selected
        tree.setSelectionPaths(new TreePath[] { path(c), path(d) });
        assertTrue(gi.isSelected(c) && gi.isSelected(d));
        // A selection with several paths refreshes gi once, not once per path.
        assertEquals(4, refreshes.count);
    }

    @Test
    public void graphChangesBecomeTreeEvents()
    {
        GraphTreeModel model = new GraphTreeModel(t);
        Log log = new Log();
        model.addTreeModelListener(log);
        DataNode e = new DataNode();
        t.addNode(e, root);
        t.removeNode(e);
        t.changeNode(c, false);
        // e is inserted at index 3 under root (path length 1) and then removed from there, and c
        // changes at index 0 under [root, g].
        assertEquals(Arrays.asList("inserted 1 [3]", "removed 1 [3]", "changed 2 [0]"), log.log);
        assertNull(e.getContainer());
    }

    @Test
    public void batchesAreCompacted()
    {
        GraphTreeModel model = new GraphTreeModel(t);
        Log log = new Log();
        model.addTreeModelListener(log);
        DataNode x = new DataNode();
        // x lives two levels down, in the inner graph of c.
        new Graph(c).add(x);
        t.beginBatch();
        // A batch holding one change is sent as a plain changed event.
        t.changeNode(a, false);
        t.endBatch();
        // three changes below c: one structure change at c's container, path [root, g]
        t.beginBatch();
        t.beginBatch();
        for (int i = 0; i < 3; i++)
            t.changeNode(x, false);
        t.endBatch();
        // The inner endBatch sends nothing. The compacted event arrives only when the outermost
        // batch ends.
        assertEquals(1, log.log.size());
        t.endBatch();
        t.beginBatch();
        // 501 changes in one batch arrive as a single structure change at root (path length 1).
        // The empty batch that follows sends nothing.
        for (int i = 0; i < 501; i++)
            t.changeNode(c, false);
        t.endBatch();
        t.beginBatch();
        t.endBatch();
        assertEquals(Arrays.asList("changed 1 [0]", "structure 2 []", "structure 1 []"), log.log);
    }

    @Test
    public void silentChangeIsRemovedThenInserted()
    {
        GraphTreeModel model = new GraphTreeModel(t);
        Log log = new Log();
        model.addTreeModelListener(log);
        // Before setSilent(true), a change flagged true produces no event.
        t.changeNode(b, true);
        assertTrue(log.log.isEmpty());
        model.setSilent(true);
        t.changeNode(b, true);
        t.changeNode(d, false);
        // In silent mode, each change is sent as a removal followed by an insertion at the same
        // index: b at 1 under root, and d at 1 under g.
        assertEquals(Arrays.asList("removed 1 [1]", "inserted 1 [1]", "removed 2 [1]", "inserted 2 [1]"),
                log.log);
    }

    @Test
    public void draggedRowsMoveIntoTheGroup()
    {
        NodeTree tree = new NodeTree(t);
        TreeTransferHandler handler = new TreeTransferHandler(t);
        tree.setTransferHandler(handler);
        tree.setRowHeight(20); // a large model with fixed rows asks the model while events arrive
        tree.expandPath(path(g));
        tree.setSelectionPaths(new TreePath[] { path(a), path(b) });
        // The transferable captures a and b. Selecting g afterwards makes g the drop target.
        Transferable moved = handler.createTransferable(tree);
        tree.setSelectionPath(path(g));
        assertTrue(handler.importData(tree, moved));
        // The dropped nodes are appended after gi's own c and d, and the shown rows follow that
        // order.
        assertEquals(Arrays.asList(c, d, a, b), gi.getDataNodes());
        Object[] rows = new Object[tree.getRowCount()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = tree.getPathForRow(i).getLastPathComponent();
        assertArrayEquals(new Object[] { root, g, c, d, a, b }, rows);

        tree.clearSelection();
        // With nothing selected, importing c still succeeds and leaves c in gi.
        assertTrue(handler.importData(tree, new SelectionTransferable(new TreePath[] { path(c) })));
        assertSame(gi, c.getContainer());
    }

    @Test
    public void dropFallbacks()
    {
        // g is proxied and has no proxy node: the drop falls back to g's container
        t = new GraphTree(root, new NodeMap()
        {
            public Object get(Object n) { return n == g ? null : n; }
        });
        t.expand(g);
        NodeTree tree = new NodeTree(t);
        TreeTransferHandler handler = new TreeTransferHandler(t);
        tree.setSelectionPath(new TreePath(new Object[] { root, g }));
        // A StringSelection is refused, and c does not move.
        assertFalse(handler.importData(tree, new StringSelection("c")));
        assertSame(gi, c.getContainer());
        // a already sits in that container: it is not moved into g and back
        assertTrue(handler.importData(tree, new SelectionTransferable(new TreePath[] { path(a) })));
        assertEquals(Arrays.asList(a, b, g), root.getDataNodes());
        assertTrue(handler.importData(tree, new SelectionTransferable(new TreePath[] { path(c) })));
        // Dropping c moves it out of gi into root.
        assertSame(root, c.getContainer());
    }

    @Test
    public void groupPathsAndRemovalFromGroups()
    {
        // Without the flag, pathOf ends at the group holding the node, so c's path stops at g.
        assertArrayEquals(new Object[] { root, g }, t.pathOf(c));
        DataNode h = gi.createNode(), x = new Graph(h).createNode();
        assertArrayEquals(new Object[] { root, g, h }, t.pathOf(x));
        // g is linked to c both in root and in gi, and c–d is linked in gi.
        root.link(g, c);
        gi.link(g, c);
        TreePathElem cd = gi.link(c, d);
        // removeFromGroups drops the links between c and its group g and keeps c–d.
        t.removeFromGroups(c);
        assertFalse(g.pathElems().ok());
        assertSame(cd, c.pathElems().pathElem());
        // the inner link from g is taken off the list of gi, which holds it
        NodeIterator links = gi.pathElems();
        assertSame(cd, links.pathElem());
        links.next();
        assertFalse(links.ok());
        t.expand(h);
        // Removing group node h also collapses it, takes it out of gi and leaves it with no
        // children.
        t.removeFromGroups(h);
        assertFalse(t.isExpanded(h));
        assertNull(h.getContainer());
        assertEquals(0, h.getChildCount());
    }

    @Test
    public void walkReportsNearestExpandedAncestor()
    {
        DataNode h = gi.createNode();
        new Graph(h).createNode();
        DataNode top = root.getOwnerNode();
        // walkOf(h) yields the expanded groups above h, nearest first: g, then root's owner node,
        // then null. Once g is collapsed, the walk skips it.
        NodeCursorBase walk = t.walkOf(h);
        assertSame(g, walk.nextGroup());
        assertSame(top, walk.nextGroup());
        assertNull(walk.nextGroup());
        t.collapse(g);
        walk = t.walkOf(h);
        assertSame(top, walk.nextGroup());
        assertNull(walk.nextGroup());
    }
}
