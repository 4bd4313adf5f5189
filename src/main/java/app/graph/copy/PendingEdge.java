package app.graph.copy;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An edge that is being created: pending until its creation ends; listeners hear each change of that state.
 */
public class PendingEdge {
    private final List<ChangeListener> listeners = new ArrayList<>();
    private boolean pending = true;

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        if (this.pending == pending)
            return;
        this.pending = pending;
        ChangeEvent e = new ChangeEvent(this);
        for (ChangeListener l : listeners.toArray(new ChangeListener[0]))
            l.stateChanged(e);
    }

    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }
}
