package app.graph.copy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import javax.swing.JComponent;

/**
 * Shows the whole graph of a GraphView, scaled to fit, with the view's visible area highlighted;
 * Graph.refresh() repaints it.
 * With the client property "Overview.AllowKeyboardNavigation" set to Boolean.TRUE, keys zoom and
 * pan the view.
 */
public class Overview extends JComponent {
    GraphView graphView;
    private final HighlightRect visibleArea;

    public Overview(GraphView graphView) {
        this.graphView = graphView;
        OverviewKeyHandler keys = new OverviewKeyHandler(this);
        addKeyListener(keys);
        visibleArea = new HighlightRect(keys);
        setFocusable(true);
        setPreferredSize(new Dimension(200, 150));
        graphView.graph.attach(new OwnerComponent() {
            public void refresh() {
                repaint();
            }
        });
    }

    /** Centres the view on x, y in graph coordinates at once; factor, the pace the caller asks for, does not slow it. */
    void focusView(double x, double y, double factor) {
        graphView.center.setLocation(x, y);
        graphView.updateView();
        repaint();
    }

    /** Repaints after the key handler moved the view. */
    @Override
    protected void processKeyEvent(KeyEvent e) {
        super.processKeyEvent(e);
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g0) {
        Graphics2D g = (Graphics2D) g0.create();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, getWidth(), getHeight());
        JComponent canvas = graphView.getCanvasComponent();
        double w = canvas.getWidth() / graphView.getZoom(), h = canvas.getHeight() / graphView.getZoom();
        visibleArea.setRect(graphView.center.x - w / 2, graphView.center.y - h / 2, w, h);
        Rectangle world = graphView.graph.getBoundingBox().union(visibleArea.getBounds());
        double scale = Math.min(getWidth() / Math.max(1.0, world.width), getHeight() / Math.max(1.0, world.height));
        g.scale(scale, scale);
        g.translate(-world.x, -world.y);
        graphView.painter.paint(g, graphView.graph);
        visibleArea.paint(g);
        g.dispose();
    }
}
