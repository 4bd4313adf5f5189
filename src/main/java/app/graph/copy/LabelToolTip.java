package app.graph.copy;

import javax.swing.JToolTip;
import javax.swing.plaf.basic.BasicHTML;

/**
 * The tool tip of a TipLabel.
 */
class LabelToolTip extends JToolTip {
    /** Whether text is HTML, whose rendering may fail with a ClassCastException that is then ignored. */
    public static boolean acceptsText(String text) {
        return BasicHTML.isHTMLString(text);
    }
}
