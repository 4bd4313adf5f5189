/*
 * Render task that paints the view directly into the target, with no session or buffering. On
 * finish it refreshes the view, reports any outcome to the listener and runs the done callback.
 */
package app.graph.copy;

class SimpleRenderTask extends AbstractRenderTask {
	
	private final ResultListener listener;
	private final Runnable doneListener;

	private final RenderManager outer;
	
	SimpleRenderTask(RenderManager outer, GraphView view, Graph graph, app.task.TaskDecorator decorator, boolean clear, ResultListener listener, Runnable doneListener) {
		super(outer, view, graph, decorator, clear);
		this.outer = outer;
		this.listener = listener;
		this.doneListener = doneListener;
	}
	
	
	protected void render(final app.task.TaskContext callback) {
		outer.paintDirect(view,
			callback.getTarget());
	}
	
	protected void finish() {
		super.finish();
		
		// The refresh happens before either listener runs.
		view.refresh();
		
		if(outcome != null && listener != null) {
			listener.resultAvailable(outcome);
		}
		if(doneListener != null) {
			doneListener.run();
		}
	}
}
