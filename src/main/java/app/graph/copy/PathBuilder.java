/*
 * Contract for a sequence of path points that can be appended from double or float arrays,
 * inverted, copied and written into a GeneralPath.
 */
package app.graph.copy;

import java.awt.geom.GeneralPath;

public interface PathBuilder {
	
	public int size();
	
	public PathBuilder inverse();
	
	public PathBuilder copy();
	
	public int appendPoints(double[] elements);
	
	public int addFloatPoints(float[] elements);
	
	public void appendTo(GeneralPath dst);

}
