package app.graph.copy;

import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import javax.swing.JComponent;

/**
 * Accepts drops of realizers onto a view's canvas and adds a node for each to the view's graph.
 */
public class GraphDropSupport {
    private static final DataFlavor[] FLAVORS = { new DataFlavor(EdgeRealizer.class, "Realizer") };

    DropHandler handler;
    private GraphView view;

    /**
     * Installs this support's drop handler on the view's canvas (no drop target exists in a headless environment).
     */
    public void install(GraphView view) {
        this.view = view;
        final DropHandler h = handler = new DropHandler(this, new DropHandlerToken());
        if (GraphicsEnvironment.isHeadless())
            return;
        new DropTarget(view.getCanvasComponent(), new DropTargetAdapter() {
            @Override
            public void dragEnter(DropTargetDragEvent e) {
                dragOver(e);
            }

            @Override
            public void dragOver(DropTargetDragEvent e) {
                if (h.rejectDrag(e) || !h.acceptDrag(e))
                    e.rejectDrag();
                else
                    e.acceptDrag(e.getDropAction());
            }

            @Override
            public void drop(DropTargetDropEvent e) {
                GraphDropSupport.this.drop(e);
            }
        });
    }

    /**
     * Refuses a drop that offers no supported flavor; else adds to the view's graph a node with the
     * dropped realizer's size, centred at the graph point under the drop location, and refreshes the graph.
     */
    void drop(DropTargetDropEvent e) {
        if (!handler.acceptDrop(e)) {
            e.rejectDrop();
            return;
        }
        e.acceptDrop(e.getDropAction());
        Object dropped = handler.convertDrop(e);
        if (dropped instanceof EdgeRealizer) {
            EdgeRealizer r = (EdgeRealizer) dropped;
            JComponent canvas = view.getCanvasComponent();
            double x = view.center.x + (e.getLocation().x - canvas.getWidth() / 2.0) / view.getZoom();
            double y = view.center.y + (e.getLocation().y - canvas.getHeight() / 2.0) / view.getZoom();
            view.graph.createNode().getBox().setFrame(x - r.getWidth() / 2, y - r.getHeight() / 2, r.getWidth(), r.getHeight());
            view.graph.refresh();
        }
        e.dropComplete(dropped != null);
    }

    /** The data of the first supported flavor that t offers; null for no transferable or none offered. */
    public Object convertTransferable(Transferable t) {
        if (t == null)
            return null;
        for (DataFlavor f : FLAVORS) {
            try {
                if (t.isDataFlavorSupported(f))
                    return t.getTransferData(f);
            } catch (Exception ex) {
                return null;
            }
        }
        return null;
    }

    public static DataFlavor[] supportedFlavors() {
        return FLAVORS.clone();
    }

    public static boolean acceptsDrag(DropTargetDragEvent evt, DataFlavor[] flavors) {
        for (DataFlavor f : flavors)
            if (evt.isDataFlavorSupported(f))
                return true;
        return false;
    }

    public static boolean acceptsDrop(DropTargetDropEvent evt, DataFlavor[] flavors) {
        for (DataFlavor f : flavors)
            if (evt.isDataFlavorSupported(f))
                return true;
        return false;
    }
}
