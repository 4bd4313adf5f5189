package app.tree;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A tree event queued inside a batch, tagged 1 for insert, 0 for remove and 2 for change.
 */
public class PendingEvent
{
    public PendingEvent(TreeModelEvent event, byte type)
    {
        this.event = event;
        this.type = type;
    }
    public final TreeModelEvent event;
    private final byte type;

    /**
     * Sends the event to a snapshot of the listeners.
     */
    public void dispatch(List listeners)
    {
        TreeModelListener[] tlisteners = new TreeModelListener[listeners.size()];
        listeners.toArray(tlisteners);
        for (TreeModelListener tl : tlisteners)
        {
            if (type == 1)
                tl.treeNodesInserted(event);
            else if (type == 0)
                tl.treeNodesRemoved(event);
            else
                tl.treeNodesChanged(event);
        }
    }
}
