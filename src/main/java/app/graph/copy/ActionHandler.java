package app.graph.copy;

import java.awt.event.ActionEvent;

/**
 * Handles the actions of a ConfigAction: a code and the target of the event.
 */
public abstract class ActionHandler {
    /** The event's target: its source. */
    public Object getTarget(ActionEvent e) {
        return e.getSource();
    }

    public abstract void handle(byte code, Object target);
}
