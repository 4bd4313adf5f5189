/*
 * Label whose tooltip is a LabelToolTip bound to it. setText and paintComponent swallow a
 * ClassCastException from the superclass when LabelToolTip accepts the current text, and rethrow
 * it otherwise.
 */
package app.graph.copy;

import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JToolTip;

class TipLabel extends JLabel {
	
	/**
	 * Creates and returns an instance of LabelToolTip
	 * @return an instance of LabelToolTip
	 */
	public JToolTip createToolTip() {
		final LabelToolTip tip = new LabelToolTip();
		tip.setComponent(this);
		return tip;
	}
	
	
	public void setText(String text) {
		try {
			super.setText(text);
			return;
			
		} catch(ClassCastException cce) {
			
			try{
				// getText reads the text left after the failed call; an exception thrown by the
				// check itself propagates in place of the original.
				if(isSafeText(getText())) 
					return;
				
			} catch(ClassCastException inner) {
				throw inner;
			}
			
			throw cce;
		}
	}
	
	protected void paintComponent(Graphics g) {
		try {
			super.paintComponent(g);
			return;
			
		} catch(ClassCastException cce) {
			
			try{
				if(isSafeText(getText())) 
					return;
				
			} catch(ClassCastException inner) {
				throw inner;
			}
			
			throw cce;
		}
	}
	
	
	private static boolean isSafeText(String text) {
		return LabelToolTip.acceptsText(text);
	};
	
}
