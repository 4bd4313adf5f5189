/*
 * Checks the graph's UndoHistory. Removing a link and moving nodes into a group can each be undone
 * and redone, and the default limit is 40. With a limit of 1, only the latest change can be
 * undone, and further undo calls do nothing.
 */
package app.graph.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.reflect.DataNode;
import app.reflect.NodeList;
import app.reflect.TreePathElem;

import org.junit.Test;

public class UndoTest {

    @Test
    public void undoesAndRedoesLinkRemovalAndGroupMove() {
        Graph root = new Graph();
        root.setGroupTreeController(new GroupTreeController(root));
        DataNode a = root.createNode(), b = root.createNode();
        Graph inner = new Graph(root.createNode());
        TreePathElem ab = root.link(a, b);
        UndoHistory h = root.getUndoHistory();
        assertEquals(40, h.getLimit());

        root.removePathElem(ab);
        h.undo();
        // Undo restores the same link object, not an equal copy.
        assertSame(ab, a.pathElems().pathElem());
        h.redo();
        assertFalse(a.pathElems().ok());

        NodeList nodes = new NodeList(a);
        nodes.add(b);
        // The move is a single undoable step: one undo returns both nodes to root.
        root.moveToGroup(nodes, inner.getOwnerNode());
        assertSame(inner, b.getContainer());
        h.undo();
        assertSame(root, a.getContainer());
        assertSame(root, b.getContainer());
        h.redo();
        assertSame(inner, a.getContainer());
    }

    @Test
    public void undoStopsAtTheLimit() {
        Graph root = new Graph();
        DataNode a = root.createNode(), b = root.createNode();
        TreePathElem ab = root.link(a, b), ba = root.link(b, a);
        UndoHistory h = root.getUndoHistory();
        // With room for one step, the removal of ab drops out of history. Undo restores only ba,
        // so b has a link again and a does not, and the second undo changes nothing.
        h.setLimit(1);
        root.removePathElem(ab);
        root.removePathElem(ba);
        h.undo();
        assertFalse(h.canUndo());
        h.undo();
        assertTrue(b.pathElems().ok());
        assertFalse(a.pathElems().ok());
    }
}
