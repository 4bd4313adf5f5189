package app.graph.copy;

import app.graph.copy.ext.RenderHook;
import app.render.RenderResult;
import app.render.RenderSession;
import app.task.TaskContext;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Renders views into targets: a BufferedImage, or a Graphics2D the size of the view's canvas.
 */
public class RenderManager {
    /** How a manager renders. */
    public static class Settings {
        private final boolean buffered;

        Settings(boolean buffered) {
            this.buffered = buffered;
        }

        /** Whether a result is copied into a buffer of its own before it is shown. */
        public boolean isBuffered() {
            return buffered;
        }
    }

    private final Settings settings;

    public RenderManager(boolean buffered) {
        settings = new Settings(buffered);
    }

    /**
     * Renders view into target. An image gets a RenderTask: the graph is rendered apart and shown
     * on it, or painted directly when there is nothing to render. A Graphics2D gets a
     * SimpleRenderTask, which paints directly. Then listener hears the outcome and done runs.
     * hook, if not null, is called before rendering.
     */
    public void render(GraphView view, Object target, RenderHook hook, ResultListener listener, Runnable done) {
        AbstractRenderTask task = target instanceof BufferedImage
            ? new RenderTask(this, view, view.graph, null, true, listener, done)
            : new SimpleRenderTask(this, view, view.graph, null, true, listener, done);
        if (hook != null)
            task.services.put(RenderHook.class, hook);
        task.run(new TaskContext(target));
    }

    RenderSession createSession() {
        return new RenderSession();
    }

    Settings getSettings() {
        return settings;
    }

    /** graph as view shows it, in an image the size of target; null for a graph with no nodes or a target that is no image. */
    RenderResult render(Graph graph, GraphView view, Object target) {
        if (graph.elementCount() == 0 || !(target instanceof BufferedImage))
            return null;
        BufferedImage t = (BufferedImage) target;
        BufferedImage image = new BufferedImage(t.getWidth(), t.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        view.paintGraph(g, graph, image.getWidth(), image.getHeight());
        g.dispose();
        return new RenderResult(image);
    }

    /** Paints view's graph and Drawables straight onto target. */
    void paintDirect(GraphView view, Object target) {
        Graphics2D g = graphicsOf(target);
        Dimension size = sizeOf(view, target);
        view.paintGraph(g, view.graph, size.width, size.height);
        g.dispose();
    }

    static Graphics2D graphicsOf(Object target) {
        return target instanceof BufferedImage ? ((BufferedImage) target).createGraphics()
            : (Graphics2D) ((Graphics2D) target).create();
    }

    static Dimension sizeOf(GraphView view, Object target) {
        return target instanceof BufferedImage
            ? new Dimension(((BufferedImage) target).getWidth(), ((BufferedImage) target).getHeight())
            : view.getCanvasComponent().getSize();
    }
}
