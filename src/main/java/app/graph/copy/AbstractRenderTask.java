package app.graph.copy;

import app.task.TaskContext;
import app.task.TaskDecorator;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders a graph as a view shows it into the target of a TaskContext: prepare, render, update,
 * finish.
 */
abstract class AbstractRenderTask {
    final GraphView view;
    final Graph graph;
    /** Optional helpers by type, such as a RenderHook. */
    final Map<Class<?>, Object> services = new HashMap<>();
    /** What the task produced: the result a finisher reports, else the target it painted. */
    Object outcome;
    TaskContext context;
    private final boolean clear;
    private final List<RenderFinisher> finishers = new ArrayList<>();

    /** The manager and the decorator are taken for their types only; clear fills the target with the canvas background first. */
    AbstractRenderTask(RenderManager manager, GraphView view, Graph graph, TaskDecorator decorator, boolean clear) {
        this.view = view;
        this.graph = graph;
        this.clear = clear;
    }

    /** Runs the steps in order on context. */
    void run(TaskContext context) {
        this.context = context;
        prepare();
        render(context);
        update(context);
        finish();
    }

    void prepare() {
        outcome = null;
        finishers.clear();
        if (clear) {
            Graphics2D g = RenderManager.graphicsOf(context.getTarget());
            Dimension size = RenderManager.sizeOf(view, context.getTarget());
            g.setColor(view.getCanvasComponent().getBackground());
            g.fillRect(0, 0, size.width, size.height);
            g.dispose();
        }
    }

    /** Runs finisher when the task finishes. */
    void enqueue(RenderFinisher finisher) {
        finishers.add(finisher);
    }

    protected abstract void render(TaskContext context);

    protected void update(TaskContext context) {
    }

    /** Runs the queued finishers and sets the outcome. */
    protected void finish() {
        Object produced = context.getTarget();
        for (RenderFinisher finisher : finishers) {
            Object result = finisher.finish();
            if (result != null)
                produced = result;
        }
        finishers.clear();
        outcome = produced;
    }
}
