package app.graph.copy.ext;

import app.graph.copy.GraphView;

/**
 * Called by a render task before it renders a view.
 */
public interface RenderHook {
    void beforeRender(GraphView view);
}
