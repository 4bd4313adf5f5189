/*
 * Swing action that, when fired, passes its handler the fixed code 0 and the target the handler
 * resolves from the event.
 */
package app.graph.copy;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ConfigAction extends AbstractAction {
    private final ActionHandler owner;

    ConfigAction( final ActionHandler owner, final String name ) {
        super( name );
        this.owner = owner;
    }

    public void actionPerformed( final ActionEvent e ) {
        owner.handle( (byte)0, owner.getTarget( e ) );
    }
}
