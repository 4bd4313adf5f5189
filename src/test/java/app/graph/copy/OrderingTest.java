/*
 * Checks four helpers. RealizerSorter orders realizers by value. LinearScale maps a realizer's x
 * position into a graph's horizontal range, forward or reversed. ElementFilterSupport builds a
 * Filter that accepts only one graph's nodes and links. GraphMerger moves a source graph's nodes
 * and links into a target and returns a NodeMap that marks the links the target already had.
 */
package app.graph.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.reflect.DataNode;
import app.reflect.TreePathElem;
import app.util.Filter;
import app.util.NodeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrderingTest {

    /**
     * Creates a node in g and frames its box at x with the given width and height 10, which sets
     * the graph's horizontal extent.
     */
    private static EdgeRealizer box(Graph g, double x, double width) {
        EdgeRealizer r = g.createNode().getBox();
        r.setFrame(x, 0, width, 10);
        return r;
    }

    @Test
    public void sortsRealizersByValue() {
        List<EdgeRealizer> rs = new ArrayList<>();
        for (double v : new double[] { 3, 1, 2 }) {
            EdgeRealizer r = new EdgeRealizer();
            r.setValue(v);
            rs.add(r);
        }
        // Sorted by value 1, 2, 3, the expected order takes the realizers made at indexes 1, 2 and
        // 0.
        List<EdgeRealizer> sorted = Arrays.asList(rs.get(1), rs.get(2), rs.get(0));
        new RealizerSorter().sort(rs);
        assertEquals(sorted, rs);
    }

    @Test
    public void linearScaleForwardReversedAndZeroWidth() {
        Graph g = new Graph();
        box(g, 100, 200);
        EdgeRealizer at = new EdgeRealizer();
        at.setFrame(150, 0, 0, 0);
        Scale fwd = new LinearScale(), rev = new LinearScale(true).copy();
        fwd.setRange(g);
        rev.setRange(g);
        // The range is 100..300, 200 wide. x = 150 lies 50 along it, giving 0.25; reversed, it
        // gives 1 - 0.25 = 0.75.
        assertEquals(0.25, fwd.normalize(at), 1e-9);
        assertEquals(0.75, rev.normalize(at), 1e-9);

        // With a zero-width range, both directions give exactly 0 rather than a non-number.
        Graph flat = new Graph();
        EdgeRealizer r = box(flat, 100, 0);
        fwd.setRange(flat);
        rev.setRange(flat);
        assertEquals(0.0, fwd.normalize(r), 0);
        assertEquals(0.0, rev.normalize(r), 0);
    }

    @Test
    public void filterAcceptsWhatTheSupportAcceptsForItsGraph() {
        Graph g = new Graph(), h = new Graph();
        DataNode a = g.createNode(), b = g.createNode(), x = h.createNode();
        TreePathElem ab = g.link(a, b), ax = g.link(a, x);
        // The link a–x belongs to g but ends in h, and it is rejected together with x and a plain
        // string.
        Filter f = new ElementFilterSupport().filterOf(g);
        assertTrue(f.accept(a) && f.accept(ab));
        assertFalse(f.accept(x) || f.accept(ax) || f.accept("a"));
        assertTrue(new ElementFilterSupport().filterOf(h).accept(x));
    }

    @Test
    public void mergeTellsLinksBetweenOldNodes() {
        Graph target = new Graph(), source = new Graph();
        DataNode a = target.createNode(), b = target.createNode(), n = source.createNode(), m = source.createNode();
        TreePathElem ab = target.link(a, b), nm = source.link(n, m);
        NodeMap unchanged = new GraphMerger().merge(target, source);
        // a–n is created after the merge, so the map reports it as false, like the moved n–m. Only
        // ab, which was in target before the merge, is true.
        TreePathElem an = target.link(a, n);
        assertEquals(Arrays.asList(a, b, n, m), target.getDataNodes());
        assertTrue(source.getDataNodes().isEmpty() && !source.pathElems().ok());
        assertTrue(unchanged.getBool(ab));
        assertFalse(unchanged.getBool(nm) || unchanged.getBool(an));
    }
}
