/*
 * Tests SnapLineManager.collectSnapLines, which fills one list with node snap lines and another
 * with segment snap lines. run() builds a fresh graph from box frames given as {x, y, width,
 * height} and returns the y location of each node line, in order. y() reads the location from
 * whichever of the three line classes it is given. The two boolean constructor flags switch groups
 * of lines on and off, and the first argument is 5 in every call.
 */
package app.graph.copy;

import static org.junit.Assert.*;

import app.util.Tuples;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SnapLineTest {
    Graph g;
    List<Object> nodeLines = new ArrayList<>(), segmentLines = new ArrayList<>();

    static double y(Object l) {
        return l instanceof CenterSnapLine ? ((CenterSnapLine) l).location.y
            : l instanceof MidpointSnapLine ? ((MidpointSnapLine) l).location.y : ((SpacingSnapLine) l).location.y;
    }

    List<Double> run(SnapLineManager m, double[]... boxes) {
        g = new Graph();
        for (double[] b : boxes)
            g.createNode().getBox().setFrame(b[0], b[1], b[2], b[3]);
        nodeLines.clear();
        segmentLines.clear();
        m.collectSnapLines(g, nodeLines, segmentLines);
        List<Double> ys = new ArrayList<>();
        for (Object l : nodeLines)
            ys.add(y(l));
        return ys;
    }

    /**
     * TOP spans y 0..100 and BELOW spans y 130..170, a gap of 30. BELOW's x range, 20..80, lies
     * inside TOP's.
     */
    static final double[] TOP = { 0, 0, 100, 100 }, BELOW = { 20, 130, 60, 40 };

    @Test
    public void twoBoxes() {
        // 115 is the middle of the gap 100..130. 200 and -30 repeat the gap of 30 below BELOW and
        // above TOP.
        assertEquals(List.of(115.0, 200.0, -30.0, 250.0, -50.0, 100.0), run(new SnapLineManager(5, true, true), TOP, BELOW));
        // The midpoint line is the only segment line.
        assertEquals(List.of(nodeLines.get(0)), segmentLines);
        MidpointSnapLine mid = (MidpointSnapLine) nodeLines.get(0);
        assertEquals(50, mid.location.x, 0);
        // The midpoint line spans the boxes' common x range 0..100, widened by 5 on each side.
        assertEquals(-5, mid.from, 0);
        assertEquals(105, mid.to, 0);
        SpacingSnapLine below = (SpacingSnapLine) nodeLines.get(1);
        assertEquals(1, below.kind);
        assertEquals(Tuples.pair(g.getDataNodes().get(1), true), below.key);
    }

    @Test
    public void branches() {
        // With the second box moved to x 95..155, no node lines are produced.
        assertEquals(List.of(), run(new SnapLineManager(5, true, true), TOP, new double[] { 95, 130, 60, 40 }));
        assertEquals(List.of(250.0, -50.0, 100.0), run(new SnapLineManager(5, true, false), TOP, BELOW));
        assertTrue(segmentLines.isEmpty());
        assertEquals(List.of(115.0, 200.0, -30.0), run(new SnapLineManager(5, false, true), TOP, BELOW));
        // the second box above the first: the same lines, each keyed to the same box as before
        assertEquals(List.of(115.0, 200.0, -30.0, 250.0, -50.0, 100.0), run(new SnapLineManager(5, true, true), BELOW, TOP));
        assertEquals(Tuples.pair(g.getDataNodes().get(0), true), ((SpacingSnapLine) nodeLines.get(1)).key);
    }
}
