/*
 * Render task that opens a render session, renders the graph into the callback's target,
 * optionally wraps the result in a buffer and shows it on update. prepare queues a RenderFinisher.
 * finish reports any outcome to the listener and then runs the done callback. When rendering
 * yields nothing, the view is painted directly instead.
 */
package app.graph.copy;

class RenderTask extends AbstractRenderTask {
	
	private volatile app.render.RenderSession session;
	private volatile app.render.RenderResult result;

	private final ResultListener listener;
	private final Runnable doneListener;

	private final RenderManager outer;
	
	RenderTask(RenderManager outer, GraphView view, Graph graph, app.task.TaskDecorator decorator, boolean clear, ResultListener listener, Runnable doneListener) {
		super(outer, view, graph, decorator, clear);
		this.outer = outer;
		this.listener = listener;
		this.doneListener = doneListener;
	}
	
	
	protected void render(final app.task.TaskContext callback) {
		
		// The hook is optional; without one, rendering proceeds with no pre-render step.
		app.graph.copy.ext.RenderHook hook =
			(app.graph.copy.ext.RenderHook)services.get(app.graph.copy.ext.RenderHook.class);
		
		if(hook != null) {
			hook.beforeRender(view);
		}
		
		session = outer.createSession();
		session.setActive(true);
		
		result = outer.render(graph, 
			view,
			callback.getTarget());
		
		// A null result takes the paintDirect branch and leaves the session without graph or
		// callback, so update then shows nothing.
		if (result != null) {
			if(outer.getSettings().isBuffered()) {
				// Buffering is chosen per render from the manager's current settings.
				result = app.render.RenderResults.buffered(result);
			}
			session.setGraph(graph);
			session.setCallback(new RenderCallback(this));
			
		} else {
			//nothing was rendered
			outer.paintDirect(view, 
					callback.getTarget());
		}
	}
	
	void prepare() {
		super.prepare();
		
		enqueue(new RenderFinisher(this));
	}
	
	
	protected void update(final app.task.TaskContext callback) {
		if(session != null && result != null) {
			session.show(result);
		}
	}
	
	protected void finish() {
		super.finish();
		
		// The listener is told only when an outcome exists; the done callback runs either way.
		if(outcome != null && listener != null) {
			listener.resultAvailable(outcome);
		}
		if(doneListener != null) {
			doneListener.run();
		}
	}
	
	static app.render.RenderSession sessionOf(RenderTask task) {
		return task.session;
	}
	
	static app.render.RenderSession setSession(RenderTask task, app.render.RenderSession session) {
		task.session = session;
		return session;
	}
}
