/*
 * Turns on antialiasing for a Graphics2D and then adds the desktop's font rendering hints on top,
 * read from the default Toolkit. Hints for the specific graphics device are tried first, then the
 * generic desktop hints; when neither exists only antialiasing is set.
 */
package app.graph.copy;

import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.util.Map;

class DesktopAntialiasHint implements RenderingHintHandler {
	
	private static final String DESKTOP_HINTS_KEY = "awt.font.desktophints";
	
	private DesktopAntialiasHint() {
		
	}
	
	public String toString() {
		return "anti-aliasing handler desktop";
	}
	
	public void apply(GraphView view, Graphics2D gfx) {
		
		gfx.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		// deviceOf yields null when the graphics has no device configuration, and getDeviceHints
		// then goes straight to the generic key.
		final Map<?,?> hints = getDeviceHints(deviceOf(gfx));
		
		if(hints != null)
			gfx.addRenderingHints(hints);
	}
	
	private static Map<?,?> getDeviceHints(GraphicsDevice device) {
		
		final Toolkit tk = Toolkit.getDefaultToolkit();
		Map<?,?> result = null;
		
		if(device != null) {
			// The per-device property name is the base key, a dot and the device ID string.
			result = getDesktopProperty(tk, DESKTOP_HINTS_KEY + "." + device.getIDstring());
			if(result != null)
				return result;
		}
		
		return getDesktopProperty(tk, DESKTOP_HINTS_KEY);
		
	}
	
	private static Map<?,?> getDesktopProperty(Toolkit tk, String propertyName) {
		return (Map<?,?>)tk.getDesktopProperty(propertyName);
	}
	
	
	private static GraphicsDevice deviceOf(Graphics2D gfx) {
		GraphicsConfiguration gConf = gfx.getDeviceConfiguration();
		return gConf == null ? null : gConf.getDevice();
	}
	
	DesktopAntialiasHint(PrivateCtorToken token) {
		this();
	}
	
}
