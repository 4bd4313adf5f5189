package app.graph.copy;

import app.geom.Point;

/**
 * A line that repeats the gap between two boxes beyond edge.
 */
public class SpacingSnapLine {
    /** 0: a horizontal line. */
    public final byte orientation;
    /** 16: through a centre or midpoint; 1: below the boxes; 2: above them. */
    public final byte kind;
    /** A point the line passes through. */
    public final Point location;
    /** Where the line starts and ends along its axis. */
    public final double from, to;
    /** Identifies the element or pair the line belongs to. */
    public final Object key;
    /** How strongly the line attracts. */
    public final double weight;
    /** The gap repeated: its lower and its upper side. */
    public final double gapBottom, gapTop;
    /** The side of a box the gap is repeated from. */
    public final double edge;

    public SpacingSnapLine(byte orientation, byte kind, Point location, double from, double to, Object key, double weight, double gapBottom, double gapTop, double edge) {
        this.orientation = orientation;
        this.kind = kind;
        this.location = location;
        this.from = from;
        this.to = to;
        this.key = key;
        this.weight = weight;
        this.gapBottom = gapBottom;
        this.gapTop = gapTop;
        this.edge = edge;
    }
}
