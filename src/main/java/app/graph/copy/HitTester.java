package app.graph.copy;

import java.awt.geom.Point2D;

/**
 * A generic interface for deciding whether a realizer is hit.
 */
public interface HitTester {
	
	/**
	 * Decides whether the given realizer is hit.
	 * @param edge the realizer to be tested.
	 * @param location a point passed along with the test.
	 * @return true if the realizer is hit, false otherwise.
	 */
	public boolean hitTest(
			EdgeRealizer edge,
			double x1,
			double y1,
			double x2,
			double y2,
			Point2D location);
	
}
