package app.graph.copy;

import app.render.RenderResult;
import app.render.RenderSession;

/**
 * Ends the session of a render task when the task finishes.
 */
class RenderFinisher {
    private final RenderTask task;

    RenderFinisher(RenderTask task) {
        this.task = task;
    }

    /** Deactivates the task's session; returns the result it showed, or null. */
    RenderResult finish() {
        RenderSession session = RenderTask.sessionOf(task);
        if (session == null)
            return null;
        session.setActive(false);
        return session.getResult();
    }
}
