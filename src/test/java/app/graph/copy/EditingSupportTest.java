/*
 * Covers the editing helpers: pending-edge tracking, dropping a node realizer onto a zoomed view,
 * a drop with nothing usable, and small owned parts such as tool tips, actions, node removal,
 * owner release and text-change error handling. Drop events use a peerless DropTargetContext built
 * without running DropTarget's constructor.
 */
package app.graph.copy;

import static org.junit.Assert.*;

import app.reflect.DataNode;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.Field;

import org.junit.Test;

public class EditingSupportTest {

    @Test
    public void edgeIsKeptWhilePendingThenDropped() {
        EdgeCreationSupport s = new EdgeCreationSupport();
        PendingEdge e = s.beginEdge((p, v, x, y, c) -> new PendingEdge(), null, null, 0, 0, new EditContext());
        // beginEdge stores the edge it created and registers a handler that clears the field when
        // the edge stops pending.
        assertSame(e, s.pendingEdge);
        e.setPending(false);
        assertNull(s.pendingEdge);
        // the handler unregistered: later changes no longer clear the support
        e.setPending(true);
        // The edge is put back by hand; with no handler left, ending its pending state no longer
        // clears it.
        EdgeCreationSupport.setPendingEdge(s, e);
        e.setPending(false);
        assertSame(e, s.pendingEdge);
    }

    /** A drop target context with no peer: no flavors and no transferable (DropTarget cannot be built headless). */
    static class Target extends DropTarget {
        DropTargetContext context() { return createDropTargetContext(); }
    }

    static DropTargetContext context() throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field f = unsafeClass.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        // allocateInstance creates Target without calling any constructor, and the context it
        // makes then has no flavors and no transferable.
        return ((Target) unsafeClass.getMethod("allocateInstance", Class.class).invoke(f.get(null), Target.class)).context();
    }

    /** A view of a graph whose one box spans 0..100, so its centre is 50,50; canvas 400x300, zoom 2. */
    static GraphView view() {
        Graph g = new Graph();
        g.createNode().getBox().setFrame(0, 0, 100, 100);
        GraphView v = new GraphView(g);
        v.getCanvasComponent().setSize(400, 300);
        v.setZoom(2);
        return v;
    }

    @Test
    public void droppedRealizerBecomesANodeCentredUnderTheDrop() throws Exception {
        GraphDropSupport s = new GraphDropSupport();
        GraphView v = view();
        s.install(v);
        EdgeRealizer r = new EdgeRealizer();
        // Only the 40x20 size survives; the 7,7 origin is replaced by centring the box on the drop
        // point.
        r.setFrame(7, 7, 40, 20);
        Transferable t = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() { return GraphDropSupport.supportedFlavors(); }
            public boolean isDataFlavorSupported(DataFlavor f) { return f.equals(getTransferDataFlavors()[0]); }
            public Object getTransferData(DataFlavor f) { return r; }
        };
        // The drop event is overridden to report the custom transferable, since the peerless
        // context supplies none.
        DropTargetDropEvent drop = new DropTargetDropEvent(context(), new Point(300, 200), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
            public boolean isDataFlavorSupported(DataFlavor f) { return t.isDataFlavorSupported(f); }
            public Transferable getTransferable() { return t; }
        };
        s.drop(drop);
        // The view's graph held one node, so two means the drop added exactly one.
        assertEquals(2, v.graph.elementCount());
        EdgeRealizer box = v.graph.getDataNodes().get(1).getBox();
        // graph point under the drop: 50 + (300 - 200) / 2 = 100, 50 + (200 - 150) / 2 = 75
        assertEquals(new Rectangle2D.Double(80, 65, 40, 20),
            new Rectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight()));
    }

    @Test
    public void emptyDragAndUnsupportedDrop() throws Exception {
        GraphDropSupport s = new GraphDropSupport();
        GraphView v = view();
        s.install(v);
        DropTargetDragEvent drag = new DropTargetDragEvent(context(), new Point(), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY);
        // With no flavors in the context, the handler converts nothing and neither accepts nor
        // rejects the drag.
        assertNull(s.handler.convertDrag(drag));
        assertFalse(s.handler.rejectDrag(drag));
        assertFalse(s.handler.acceptDrag(drag));
        DropTargetDropEvent drop = new DropTargetDropEvent(context(), new Point(), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY);
        assertFalse(s.handler.acceptDrop(drop));
        s.drop(drop);
        // The unsupported drop adds no node, leaving only the view's original one.
        assertEquals(1, v.graph.elementCount());
    }

    @Test
    public void ownedParts() {
        assertTrue(new TipLabel().createToolTip() instanceof LabelToolTip);

        Object[] got = new Object[2];
        new ConfigAction(new ActionHandler() {
            public void handle(byte code, Object target) { got[0] = code; got[1] = target; }
        }, "a").actionPerformed(new ActionEvent("src", 1, "x"));
        // ConfigAction passes code 0 and the event's source, not its command string, to the
        // handler.
        assertEquals((byte) 0, got[0]);
        assertEquals("src", got[1]);

        Graph g = new Graph();
        DataNode a = g.createNode(), b = g.createNode();
        g.link(a, b);
        assertTrue(new NodeRemovalTask(new NodeRemovalHandler(), a).execute());
        // Removing a leaves only b, and b's degree of zero shows the link went with a.
        assertEquals(1, g.elementCount());
        assertEquals(0, b.degree());
    }

    static class Owner extends OwnerComponent {
        int refreshed;
        public void refresh() { refreshed++; }
    }

    @Test
    public void releaseClearsOnlyItsOwnOwnership() {
        Graph g = new Graph();
        Owner old = new Owner(), newer = new Owner();
        g.attach(old);
        g.setOwner(old);
        new OwnerReleaser(old).releaseOwner(g);
        assertNull(g.getOwner());
        g.refresh();
        // After release the graph no longer refreshes the old owner even though it is still
        // attached.
        assertEquals(0, old.refreshed);

        g.setOwner(newer);
        new OwnerReleaser(old).releaseOwner(g);
        // A releaser only clears ownership it holds; the newer owner stays.
        assertSame(newer, g.getOwner());
    }

    @Test
    public void classCastIsSwallowedOnlyForAcceptedText() {
        TipLabel l = new TipLabel();
        l.addPropertyChangeListener("text", e -> { throw new ClassCastException(); });
        l.setText("<html>a</html>");
        // A ClassCastException raised by a listener is swallowed for HTML text, which is stored as
        // given.
        assertEquals("<html>a</html>", l.getText());
        try {
            // The same exception from plain text propagates to the caller.
            l.setText("plain");
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
