/*
 * Checks that GraphClipboard copies graph a into b, removes and retains the copies, consults a
 * per-graph EditFilter, and reports each operation with the exact links it touched. Fixture a
 * holds nodes x, y and z linked x-y and y-z; clip is the clipboard's own graph, and counterparts
 * are looked up through GraphClipboard's static mapping helpers.
 */
package app.graph.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.TreePathElem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class ClipboardTest {

    /** Refuses the elements named in its fields, or everything. */
    static class Refusing implements EditFilter {
        Object ins, rem, ret;
        boolean all;
        /**
         * An element is refused when all is set or when it is the very object named, by identity;
         * with the fields null every non-null element passes.
         */
        boolean ok(Object e, Object no) { return !all && e != no; }
        public boolean acceptRemoval(DataNode e) { return ok(e, rem); }
        public boolean acceptRemoval(TreePathElem e) { return ok(e, rem); }
        public boolean acceptInsertion(DataNode e) { return ok(e, ins); }
        public boolean acceptInsertion(TreePathElem e) { return ok(e, ins); }
        public boolean acceptRetention(DataNode e) { return ok(e, ret); }
        public boolean acceptRetention(TreePathElem e) { return ok(e, ret); }
    }

    final Graph a = new Graph(), b = new Graph();
    final DataNode x = a.createNode(), y = a.createNode(), z = a.createNode();
    final TreePathElem xy = a.link(x, y), yz = a.link(y, z);
    final GraphClipboard cb = new GraphClipboard();
    final ContainerNode clip = GraphClipboard.clipboardGraph(cb);

    TreePathElem in(ContainerNode g, TreePathElem e) {
        // Returns the counterpart in g of link e from a, or null when it has none, as later
        // assertions rely on.
        return GraphClipboard.mapPathElem(cb, a, e, g);
    }

    static List<TreePathElem> links(NodeIterator it) {
        List<TreePathElem> list = new ArrayList<>();
        // Collects link elements until the iterator reports it is no longer ok, keeping the
        // iterator's order.
        for (; it.ok(); it.next())
            list.add(it.pathElem());
        return list;
    }

    static List<TreePathElem> listed(GraphOperation op) {
        return links(((PathCommand) op).pathElems.cursor());
    }

    void assertHoldsA() {
        assertEquals(3, b.getDataNodes().size());
        assertEquals(Set.of(in(b, xy), in(b, yz)), new HashSet<>(links(b.pathElems())));
        // The source of xy's copy must be x's own copy in b, so links are rewired to counterpart
        // nodes, not the originals.
        assertSame(GraphClipboard.mapElement(cb, a, x, b), in(b, xy).source());
    }

    @Test
    public void pastesRemovesAndRetainsCounterparts() {
        List<GraphOperation> heard = new ArrayList<>();
        // The listener collects every operation, so the final count checks that paste, remove and
        // retain each fire exactly once.
        cb.addOperationListener(heard::add);
        cb.copy(a);
        GraphOperation pasted = cb.paste(b);
        assertHoldsA();
        assertEquals(List.of(in(b, xy), in(b, yz)), listed(pasted));
        assertTrue(GraphClipboard.selectionOf(cb, b).contains(in(b, xy)));

        cb.remove(b);
        assertEquals(List.of(), links(b.pathElems()));
        DataNode extra = b.createNode();
        cb.retain(clip, b);
        // Retaining clip in b drops the node b held that has no clipboard counterpart, leaving it
        // without a container.
        assertNull(extra.getContainer());
        assertHoldsA();
        assertEquals(3, heard.size());
        assertSame(pasted, heard.get(0));
    }

    @Test
    public void filterRefusesInsertionRemovalAndRetention() {
        cb.copy(a);
        Refusing f = new Refusing();
        cb.setFilter(b, f);
        // Refusing yz's clipboard copy keeps it out of b, and z, reached only through yz, gets no
        // counterpart either.
        f.ins = in(clip, yz);
        cb.paste(b);
        assertEquals(List.of(in(b, xy)), links(b.pathElems()));
        assertNull(GraphClipboard.mapElement(cb, a, z, b));

        // The filter is given the clipboard-side element, so naming xy's copy in clip blocks
        // removing its copy from b.
        f.rem = in(clip, xy);
        cb.remove(b);
        assertNotNull(in(b, xy));

        // Refusing retention of x's copy removes it from b and xy's copy with it, although rem
        // still names xy; yz, no longer refused now that ins moved to x, is inserted.
        f.ret = f.ins = GraphClipboard.mapElement(cb, a, x, clip);
        cb.retain(clip, b);
        assertNull(GraphClipboard.mapElement(cb, a, x, b));
        assertNull(in(b, xy));
        assertEquals(List.of(in(b, yz)), links(b.pathElems()));
    }

    @Test
    public void retainFromAnotherSourceIgnoresTheFilter() {
        cb.copy(a);
        cb.paste(b);
        b.removePathElem(in(b, xy));
        DataNode extra = b.createNode();
        Refusing f = new Refusing();
        f.all = true;
        cb.setFilter(b, f);
        // Retaining from a, not the clipboard graph, ignores the filter that refuses everything,
        // so b is rebuilt to match a.
        cb.retain(a, b);
        assertNull(extra.getContainer());
        assertHoldsA();
    }

    @Test
    public void recordedCommandListsExactlyWhatWasDone() {
        cb.copy(a);
        cb.paste(b);
        b.removePathElem(in(b, yz));
        // Only yz's copy was missing, so the second paste lists just that link, not links already
        // present.
        List<TreePathElem> added = listed(cb.paste(b));
        assertEquals(List.of(in(b, yz)), added);
        assertHoldsA();
        List<TreePathElem> both = List.of(in(b, xy), in(b, yz));
        assertEquals(both, listed(cb.remove(b)));
    }
}
