package app.graph.copy;

import app.geom.Point;

/**
 * A line halfway across the gap between two boxes, from gapTop to gapBottom.
 */
public class MidpointSnapLine {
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
    /** The upper and lower side of the gap. */
    public final double gapTop, gapBottom;

    public MidpointSnapLine(byte orientation, byte kind, Point location, double from, double to, Object key, double weight, double gapTop, double gapBottom) {
        this.orientation = orientation;
        this.kind = kind;
        this.location = location;
        this.from = from;
        this.to = to;
        this.key = key;
        this.weight = weight;
        this.gapTop = gapTop;
        this.gapBottom = gapBottom;
    }
}
