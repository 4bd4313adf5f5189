package app.render;

import app.graph.copy.Graph;
import app.graph.copy.RenderCallback;

/**
 * Shows the results of one render of a graph while it is active.
 */
public class RenderSession {
    private boolean active;
    private RenderCallback callback;
    private RenderResult result;

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The graph the shown results depict; the session keeps nothing of it. */
    public void setGraph(Graph graph) {
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    /** While active, result becomes the shown result and the callback draws it; otherwise nothing. */
    public void show(RenderResult result) {
        if (!active)
            return;
        this.result = result;
        if (callback != null)
            callback.resultShown(result);
    }

    /** The result shown last, or null. */
    public RenderResult getResult() {
        return result;
    }
}
