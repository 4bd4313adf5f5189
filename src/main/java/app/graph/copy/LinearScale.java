package app.graph.copy;

/**
 * A LinearScale maps the x coordinate of a given realizer
 * linearly relative to the horizontal bounds of a graph.
 */
public final class LinearScale extends Scale {
	
	private double origin = 0;
	private double end;
	private double span;
	private final boolean reversed;
	
	public LinearScale() {
		this(false);
	}
	
	public LinearScale(boolean reversed) {
		super(null);
		
		span = 1e-16;
		end = origin+span;
		
		this.reversed = reversed;
	}
	
	/**
	 * Sets the range of this scale to the specified graph's
	 * {@link app.graph.copy.Graph#getBoundingBox()} bounds 
	 */
	public void setRange(Graph g) {
		origin = g.getBoundingBox().getX();
		span = g.getBoundingBox().getWidth();
		// A zero width would divide by zero in normalize.
		if(span == 0) {
			span = 1e-16;
		}
		end = origin+span;
	}
	
	public double normalize(EdgeRealizer r) {
		if(!reversed) {
			// With x 100 and width 200, x 150 gives 0.25; reversed gives 0.75.
			return (r.getX() - origin) / span;
		} else {
			return (end - r.getX()) / span;
		}
	}
	
	/**
	 * Copies the direction only, not the range.
	 */
	public Scale copy() {
		return new LinearScale(reversed);
	}
	
}
