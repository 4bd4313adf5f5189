/*
 * Contract for objects that can be started and later stopped.
 */
package app.graph.copy;

interface Lifecycle {
	
	public void start();
	
	public void stop();
	
}
