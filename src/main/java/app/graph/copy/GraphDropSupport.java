package app.graph.copy;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

/**
 * Accepts drops of realizers onto a view's component and converts what is dropped.
 */
public class GraphDropSupport
{
    private static final DataFlavor[] FLAVORS = { new DataFlavor(EdgeRealizer.class, "Realizer") };

    DropHandler handler;

    /**
     * Installs this support's drop handler on the component (no drop target exists in a headless environment).
     */
    public void install(Component component)
    {
        final DropHandler h = handler = new DropHandler(this, new DropHandlerToken());
        if (GraphicsEnvironment.isHeadless())
            return;
        new DropTarget(component, new DropTargetAdapter()
        {
            @Override
            public void dragEnter(DropTargetDragEvent e)
            {
                dragOver(e);
            }

            @Override
            public void dragOver(DropTargetDragEvent e)
            {
                if (h.rejectDrag(e) || !h.acceptDrag(e))
                    e.rejectDrag();
                else
                    e.acceptDrag(e.getDropAction());
            }

            @Override
            public void drop(DropTargetDropEvent e)
            {
                if (!h.acceptDrop(e))
                {
                    e.rejectDrop();
                    return;
                }
                e.acceptDrop(e.getDropAction());
                e.dropComplete(h.convertDrop(e) != null);
            }
        });
    }

    /** The data of the first supported flavor that t offers; null for no transferable or none offered. */
    public Object convertTransferable(Transferable t)
    {
        if (t == null)
            return null;
        for (DataFlavor f : FLAVORS)
        {
            try
            {
                if (t.isDataFlavorSupported(f))
                    return t.getTransferData(f);
            }
            catch (Exception ex)
            {
                return null;
            }
        }
        return null;
    }

    public static DataFlavor[] supportedFlavors()
    {
        return FLAVORS.clone();
    }

    public static boolean acceptsDrag(DropTargetDragEvent evt, DataFlavor[] flavors)
    {
        for (DataFlavor f : flavors)
            if (evt.isDataFlavorSupported(f))
                return true;
        return false;
    }

    public static boolean acceptsDrop(DropTargetDropEvent evt, DataFlavor[] flavors)
    {
        for (DataFlavor f : flavors)
            if (evt.isDataFlavorSupported(f))
                return true;
        return false;
    }
}
