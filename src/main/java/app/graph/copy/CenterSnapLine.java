package app.graph.copy;

import app.geom.Point;

/**
 * A line through a centre, or mirrored from a centre across another.
 */
public class CenterSnapLine {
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

    public CenterSnapLine(byte orientation, byte kind, Point location, double from, double to, Object key, double weight) {
        this.orientation = orientation;
        this.kind = kind;
        this.location = location;
        this.from = from;
        this.to = to;
        this.key = key;
        this.weight = weight;
    }
}
