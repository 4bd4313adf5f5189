/*
 * Tests that DelegatingCopier.copyRealizer carries a group tree into an empty destination graph.
 * Each test builds a source Graph with a GroupTreeController, nests inner graphs under group
 * nodes, links nodes and records a link's owner ends with setOwners. It then copies the graph and
 * finds the copied nodes by position in getDataNodes. These position checks hold only if copying
 * keeps creation order.
 */
package app.graph.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.copier.DefaultCopyFactory;
import app.copier.GraphCopier;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.TreePathElem;

import org.junit.Test;

public class GroupCopyTest {

    /**
     * The controller is built over the same graph it is set on; both sides of a copy are then read
     * back through getGroupTreeController.
     */
    static Graph grouped() {
        Graph src = new Graph();
        src.setGroupTreeController(new GroupTreeController(src));
        return src;
    }

    static DataNode node(ContainerNode g, int i) {
        return g.getDataNodes().get(i);
    }

    @Test
    public void copiesGroupInnerGraphAndLinkOwners() {
        Graph src = grouped();
        GroupTreeController view = src.getGroupTreeController();
        DataNode a = src.createNode(), g = src.createNode();
        Graph inner = new Graph(g);
        DataNode c = inner.createNode(), d = inner.createNode();
        inner.link(c, d);
        // setOwners records a and d as the ends that the link a–g stands for. Because d sits
        // inside g's inner graph, the copy must remap an owner across a nesting level.
        view.setOwners(src.link(a, g), a, d);

        Graph dst = new Graph();
        new DelegatingCopier(new DefaultCopyFactory()).copyRealizer(src, dst);

        // The source keeps its own controller, so the destination gets a separate one.
        assertSame(view, src.getGroupTreeController());
        GroupTreeController dv = dst.getGroupTreeController();
        DataNode g2 = node(dst, 1);
        assertTrue(dv.contains(g2));
        ContainerNode in2 = dv.innerGraph(g2);
        assertEquals(2, in2.getDataNodes().size());
        // The inner graph holds a single link, so the first element of its iterator is the copied
        // c–d.
        TreePathElem cd2 = in2.pathElems().pathElem();
        assertSame(node(in2, 0), cd2.source());
        assertSame(node(in2, 1), cd2.target());
        TreePathElem ag2 = dst.pathElems().pathElem();
        assertSame(node(dst, 0), dv.ownerSource(ag2));
        assertSame(node(in2, 1), dv.ownerTarget(ag2));
    }

    @Test
    public void copiesGroupsTwoLevelsDeepAlsoThroughAnotherCopier() {
        GraphCopier other = new GraphCopier(new DefaultCopyFactory());
        // The second copier overrides selectRealizer and passes every nested copy to a separate
        // GraphCopier, so owner remapping must survive a change of copier.
        DelegatingCopier[] copiers = {
            new DelegatingCopier(new DefaultCopyFactory()),
            new DelegatingCopier(new DefaultCopyFactory()) {
                @Override
                protected GraphCopier selectRealizer(DataNode s, GroupTreeController sv, DataNode t,
                        GroupTreeController tv) {
                    return other;
                }
            } };
        for (DelegatingCopier copier : copiers) {
            Graph src = grouped();
            // Two levels deep: g is owned by src's first node, and c owns a graph holding e. The
            // link c–d is made in g, and its owners are e (inside c) and d.
            Graph g = new Graph(src.createNode());
            DataNode c = g.createNode(), d = g.createNode();
            DataNode e = new Graph(c).createNode();
            src.getGroupTreeController().setOwners(g.link(c, d), e, d);

            Graph dst = new Graph();
            copier.copyRealizer(src, dst);

            GroupTreeController dv = dst.getGroupTreeController();
            ContainerNode g2 = dv.innerGraph(node(dst, 0));
            ContainerNode c2 = dv.innerGraph(node(g2, 0));
            assertEquals(1, c2.getDataNodes().size());
            TreePathElem cd2 = g2.pathElems().pathElem();
            assertSame(node(c2, 0), dv.ownerSource(cd2));
            assertSame(node(g2, 1), dv.ownerTarget(cd2));
        }
    }
}
