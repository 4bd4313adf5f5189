/*
 * Exercises the configuration registries of GenericNodeRealizer and NodePort: registering named
 * maps, applying them, looking up values by exact class key, failing on unknown names, and
 * exposing names as live read-only sets. A shared log records, in order, the initializer, the
 * realizer's configurationChanged and the graph owner's refresh, so the tests can check both order
 * and how often a configuration runs.
 */
package app.graph.copy;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ConfigurationRegistryTest {
    /**
     * These subtypes show that lookup matches the registered class key exactly and does not fall
     * back to a supertype.
     */
    interface SubPainter extends Painter {}
    interface SubG extends g {}

    private final List<String> log = new ArrayList<>();
    private final Graph graph = new Graph();
    private final GenericNodeRealizer realizer = new GenericNodeRealizer(graph) {
        @Override public void configurationChanged() { log.add("changed"); }
    };
    private final ConfigurationRegistry reg = GenericNodeRealizer.getRegistry();
    private final Painter painter = new Painter() {
        public void paint(Graphics2D g) {}
        public void paintSloppy(Graphics2D g) {}
        public Rectangle getBounds() { return null; }
    };

    {
        // The attached owner logs each refresh, so the log shows whether applying a configuration
        // reaches the graph's owner.
        graph.attach(new OwnerComponent() { public void refresh() { log.add("refresh"); } });
    }

    private Map config() {
        Map m = reg.createMap();
        m.put(Painter.class, painter);
        // The initializer logs "init" when a configuration is applied to a realizer, giving the
        // first log entry.
        m.put(ConfigurationInitializer.class, (ConfigurationInitializer) r -> log.add("init"));
        return m;
    }

    @Test
    public void realizerConfigurations() {
        reg.register("round", config());
        reg.applyConfig(realizer, "round");
        // Applying runs the initializer, then notifies the realizer, then refreshes the graph
        // owner, in that order.
        assertEquals(List.of("init", "changed", "refresh"), log);
        assertSame(painter, reg.lookup("round", Painter.class));
        assertNull(reg.lookup("none", Painter.class));
        RealizerConfiguration applied = realizer.configuration;
        try {
            reg.applyConfig(realizer, "none");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"none\"", e.getMessage());
        }
        // An unknown name throws before anything changes, so the realizer keeps the configuration
        // it already had.
        assertSame(applied, realizer.configuration);
        reg.unregister("round");
        assertFalse(reg.getConfigNames().contains("round"));
    }

    @Test
    public void nodePortConfigurations() {
        NodePortRegistry ports = NodePort.getRegistry();
        NodePort port = new NodePort();
        g impl = new g() {};
        Map m = ports.createConfigMap();
        m.put(g.class, impl);
        ports.addConfig("left", m);
        ports.applyConfig(port, "left");
        // Applying "left" copies the g value from the map into the port's configuration.
        assertSame(impl, port.configuration.gImpl);
        assertSame(impl, ports.getConfigValue("left", g.class));
        // A key never put in the map yields null rather than an error.
        assertNull(ports.getConfigValue("left", WJ.class));
        try {
            ports.applyConfig(port, "none");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("NodePort configuration does not exist: \"none\"", e.getMessage());
        }
        // As with realizers, a failed apply leaves the port's configuration unchanged.
        assertSame(impl, port.configuration.gImpl);
        ports.removeConfig("left");
        assertFalse(ports.getConfigNames().contains("left"));
        // After removal the name is gone and lookups under it return null.
        assertNull(ports.getConfigValue("left", g.class));
    }

    @Test
    public void sameConfigurationRunsOnceAndReRegisteredIdRunsAgain() {
        reg.register("twice", config());
        reg.applyConfig(realizer, "twice");
        reg.applyConfig(realizer, "twice");
        // The second apply of the same id adds nothing: three entries means one run.
        assertEquals(3, log.size());
        reg.register("twice", config());
        reg.applyConfig(realizer, "twice");
        // Registering the id again with a new map makes the next apply run fully again, adding
        // three more entries.
        assertEquals(6, log.size());
        reg.unregister("twice");
    }

    @Test
    public void keysMatchExactlyAndNamesAreLiveReadOnlyViews() {
        Set names = reg.getConfigNames();
        reg.register("sub", config());
        // The name set was taken before registering, yet it sees the new id, so it is a view, not
        // a copy.
        assertTrue(names.contains("sub"));
        assertNull(reg.lookup("sub", SubPainter.class));
        reg.unregister("sub");
        assertFalse(names.contains("sub"));

        NodePortRegistry ports = NodePort.getRegistry();
        Set portNames = ports.getConfigNames();
        Map m = ports.createConfigMap();
        m.put(g.class, new g() {});
        ports.addConfig("sub", m);
        assertTrue(portNames.contains("sub"));
        assertNull(ports.getConfigValue("sub", SubG.class));
        for (Set s : new Set[] {names, portNames}) {
            try {
                // Both name sets refuse modification; clear must throw, and the id must survive
                // the attempt.
                s.clear();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
        assertTrue(portNames.contains("sub"));
        ports.removeConfig("sub");
        assertFalse(portNames.contains("sub"));
    }
}
