/*
 * Tests two walks. Graph.items yields nodes and the points and labels of their boxes, chosen by
 * flag bits: 1 for nodes, 0x40 for points and 0x10 for labels. It walks forward or descending and
 * follows group trees once a controller is set. PathCollector walks links from a start node, and
 * its flags choose what it yields. The static EdgeRealizer.stopEarly shortens both walks, so
 * restore() resets it after each test. decorate() gives every node two points and two labels, or
 * skips b's points.
 */
package app.graph.copy;

import static org.junit.Assert.assertEquals;

import app.reflect.DataNode;
import app.reflect.TreePathElem;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class WalkingTest {

    private final Graph g = new Graph();
    /**
     * Each test gets a fresh graph with a, b and c in creation order.
     */
    private final DataNode a = g.createNode(), b = g.createNode(), c = g.createNode();

    @After
    public void restore() {
        // stopEarly is static, so without this reset it would carry over into later tests.
        EdgeRealizer.stopEarly = false;
    }

    private static List<Object> all(Iterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext())
            out.add(it.next());
        return out;
    }

    private void decorate(boolean pointsOnB) {
        for (DataNode n : new DataNode[] { a, b, c }) {
            for (String k : new String[] { "1", "2" }) {
                if (n != b || pointsOnB)
                    n.getBox().addPoint(n + "p" + k);
                n.getBox().addLabel(n + "l" + k);
            }
        }
    }

    /**
     * An empty kind stands for the node itself, and any other kind is appended to the node's text,
     * as decorate() does.
     */
    private List<Object> items(DataNode n, String... kinds) {
        List<Object> out = new ArrayList<>();
        for (String k : kinds)
            out.add(k.isEmpty() ? n : n + k);
        return out;
    }

    @Test
    public void itemsForwardAndDescending() {
        decorate(true);
        List<Object> fwd = new ArrayList<>();
        for (DataNode n : new DataNode[] { a, b, c })
            fwd.addAll(items(n, "", "p1", "p2", "l1", "l2"));
        // For each node, the node comes first, then its points, then its labels. The descending
        // walk gives the exact reverse.
        assertEquals(fwd, all(g.items(1 | 0x40 | 0x10, false)));
        Collections.reverse(fwd);
        assertEquals(fwd, all(g.items(1 | 0x40 | 0x10, true)));
    }

    @Test
    public void eachFlagBitAndStopEarly() {
        decorate(false);
        assertEquals(Arrays.asList(c, b, a), all(g.items(1, true)));
        List<Object> pts = new ArrayList<>(items(a, "p1", "p2"));
        pts.addAll(items(c, "p1", "p2"));
        assertEquals(pts, all(g.items(0x40, false)));
        assertEquals(Arrays.asList(c + "l2", c + "l1", b + "l2", b + "l1", a + "l2", a + "l1"), all(g.items(0x10, true)));

        EdgeRealizer.stopEarly = true;
        // With stopEarly, each node yields itself and then one decoration: its first point, or,
        // for b, which has no points, its first label. With only the point flag, the walk yields
        // a's first point alone.
        List<Object> first = new ArrayList<>(items(a, "", "p1"));
        first.addAll(items(b, "", "l1"));
        first.addAll(items(c, "", "p1"));
        assertEquals(first, all(g.items(1 | 0x40 | 0x10, false)));
        assertEquals(items(a, "p1"), all(g.items(0x40, false)));
    }

    @Test
    public void groupTreeOrder() {
        GroupTreeController tree = new GroupTreeController(g);
        // b gets an inner graph holding d. items descends into it only once the controller is set
        // on g, which puts d right after b, or right before b in reverse.
        tree.addNode(b);
        DataNode d = ((Graph) b.getInner()).createNode();
        assertEquals(Arrays.asList(a, b, c), all(g.items(1, false)));
        g.setGroupTreeController(tree);
        assertEquals(Arrays.asList(a, b, d, c), all(g.items(1, false)));
        assertEquals(Arrays.asList(c, d, b, a), all(g.items(1, true)));
    }

    @Test(timeout = 5000)
    public void collectsEachEndOnceDepthFirstUnlessForced() {
        TreePathElem ab = g.link(a, b), ac = g.link(a, c), bc = g.link(b, c);
        g.link(c, a);
        // With flag 2 from a, the walk yields ab and then bc depth first. ac is left out because c
        // was already reached through b.
        assertEquals(Arrays.asList(ab, bc), all(new PathCollector(g, a, 2)));
        ac.setForced(true);
        // A forced link is yielded after the depth-first part, even though its end was already
        // visited.
        assertEquals(Arrays.asList(ab, bc, ac), all(new PathCollector(g, a, 2)));
        EdgeRealizer.stopEarly = true;
        // With stopEarly, the forced ac is no longer yielded.
        assertEquals(Arrays.asList(ab, bc), all(new PathCollector(g, a, 2)));
    }

    @Test(timeout = 5000)
    public void linkItemsByFlagAndStopEarly() {
        for (DataNode n : new DataNode[] { a, b, c })
            n.getBox().setFrame(20 * n.index(), 0, 10, 10);
        TreePathElem ab = g.link(a, b), bc = g.link(b, c);
        ab.getRealizer().addLabel("x");
        ab.getRealizer().addLabel("y");
        Object pa = new Point2D.Double(5, 5), pb = new Point2D.Double(25, 5), pc = new Point2D.Double(45, 5);
        assertEquals(Arrays.asList(pa, pb, bc, "x", "y", pb, pc, ab), all(new PathCollector(g, a, 4 | 8 | 0x20)));
        EdgeRealizer.stopEarly = true;
        // stopEarly removes ab's labels from the mixed walk. With the label flag alone, only the
        // first label, "x", is yielded.
        assertEquals(Arrays.asList(pa, pb, bc, pb, pc, ab), all(new PathCollector(g, a, 4 | 8 | 0x20)));
        assertEquals(Arrays.asList("x"), all(new PathCollector(g, a, 0x20)));
    }
}
