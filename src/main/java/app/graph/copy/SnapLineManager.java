package app.graph.copy;

import app.reflect.DataNode;

import java.util.Collection;
import java.util.List;

/**
 * Snap-line settings, and the pass that collects the snap lines of a graph's nodes.
 */
public class SnapLineManager {
    private final double snapMargin;
    private final boolean centerSnap;
    private final boolean spacingSnap;

    /**
     * @param snapMargin how far lines run past the boxes they join on each side
     * @param centerSnap whether centre lines are made
     * @param spacingSnap whether midpoint and spacing lines are made
     */
    public SnapLineManager(double snapMargin, boolean centerSnap, boolean spacingSnap) {
        this.snapMargin = snapMargin;
        this.centerSnap = centerSnap;
        this.spacingSnap = spacingSnap;
    }

    static double getSnapMargin(SnapLineManager manager) {
        return manager.snapMargin;
    }

    static boolean isCenterSnapEnabled(SnapLineManager manager) {
        return manager.centerSnap;
    }

    static boolean isSpacingSnapEnabled(SnapLineManager manager) {
        return manager.spacingSnap;
    }

    /**
     * Adds the snap lines of every pair of graph's nodes, the lower index first, to nodeLines
     * (all lines) and segmentLines (midpoint lines). The range of a pair is the stretch of x both
     * boxes cover; both nodes of every pair are fixed.
     */
    public void collectSnapLines(Graph graph, Collection nodeLines, Collection segmentLines) {
        SnapLineFinder finder = new SnapLineFinder(this, graph, nodeLines, segmentLines);
        List<DataNode> nodes = graph.getDataNodes();
        for (int i = 0; i < nodes.size(); i++)
            for (int j = i + 1; j < nodes.size(); j++) {
                EdgeRealizer a = graph.getEdgeRealizer(nodes.get(i));
                EdgeRealizer b = graph.getEdgeRealizer(nodes.get(j));
                double from = Math.max(a.getX(), b.getX());
                double to = Math.min(a.getX() + a.getWidth(), b.getX() + b.getWidth());
                finder.addSnapLines(nodes.get(i), nodes.get(j), true, from, to);
            }
    }
}
