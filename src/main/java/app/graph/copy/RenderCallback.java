package app.graph.copy;

import app.render.RenderResult;

import java.awt.Graphics2D;

/**
 * Draws the results a render task's session shows onto the task's target.
 */
public class RenderCallback {
    private final RenderTask task;

    RenderCallback(RenderTask task) {
        this.task = task;
    }

    public void resultShown(RenderResult result) {
        Graphics2D g = RenderManager.graphicsOf(task.context.getTarget());
        g.drawImage(result.getImage(), 0, 0, null);
        g.dispose();
    }
}
