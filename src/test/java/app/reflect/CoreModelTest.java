package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.graph.copy.Graph;

import org.junit.Test;

public class CoreModelTest {

    @Test
    public void cursorsWalkNodesAndLinksInOrder() {
        Graph g = new Graph();
        DataNode a = g.createNode(), b = g.createNode();
        TreePathElem ab = g.link(a, b);

        ChildIterator it = g.childIterator();
        assertTrue(it.ok() && it.hasNext());
        assertSame(a, it.node());
        it.next();
        assertSame(b, it.element());
        it.advance();
        assertFalse(it.ok() || it.hasNext());

        NodeIterator links = a.pathElems();
        assertSame(ab, links.pathElem());
        links.advance();
        assertFalse(links.ok());
        links.reset();
        assertSame(ab, links.edge());
        assertEquals(1, b.index());
        assertFalse(b.pathElems().ok());
    }

    @Test
    public void removedLinkCanBeReinserted() {
        Graph g = new Graph();
        DataNode a = g.createNode(), b = g.createNode();
        TreePathElem ab = g.link(a, b);

        g.removePathElem(ab);
        assertFalse(g.pathElems().ok());
        assertEquals(0, a.degree());
        g.reInsertEdge(ab);
        assertSame(ab, g.pathElems().pathElem());
        assertEquals(1, b.degree());

        g.removeElement(a);
        assertFalse(g.pathElems().ok());
        assertEquals(0, b.degree());
        assertNull(a.getContainer());
    }

    static class Edit implements ReversibleEdit {
        final StringBuilder log;
        final String name;
        Edit(StringBuilder log, String name) { this.log = log; this.name = name; }
        public void undo() { log.append("u").append(name); }
        public void redo() { log.append("r").append(name); }
    }

    @Test
    public void editStackUndoesNewestFirstAndKeepsItsLimit() {
        StringBuilder log = new StringBuilder();
        EditStack stack = new EditStack();
        Edit e1 = new Edit(log, "1"), e2 = new Edit(log, "2"), e3 = new Edit(log, "3");
        stack.add(e1);
        stack.add(e2);
        stack.popUndo().undo();
        stack.popUndo().undo();
        assertFalse(stack.canUndo());
        assertNull(stack.popUndo());
        stack.popRedo().redo();
        assertEquals("u2u1r1", log.toString());
        assertTrue(stack.canRedo());
        stack.add(e3);
        assertFalse("a new edit clears redo", stack.canRedo());

        stack.setLimit(1);
        assertFalse(stack.contains(e1));
        assertSame(e3, stack.peek());
        assertEquals(1, stack.getLimit());
    }
}
