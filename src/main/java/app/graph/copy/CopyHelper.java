package app.graph.copy;

import app.copier.CopyFactory;
import app.copier.DefaultCopyFactory;
import app.reflect.ChildIterator;
import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.NodeList;
import app.reflect.TreePathElem;
import app.reflect.TreePathElemList;
import app.util.Selection;

/**
 * Copies nodes and links from a source graph into a target for a GraphClipboard, which keeps
 * each copy linked to its original. An element that already has a counterpart in the target is
 * not copied again; a link's ends are its ends' counterparts, copied when missing. The filter
 * (null accepts all) decides each insertion; every copy is added to the selection, when there is
 * one, and to the given record list, when it is not null.
 */
class CopyHelper {
    private static final CopyFactory factory = new DefaultCopyFactory();

    private final GraphClipboard clipboard;
    private final Selection selection;
    private final EditFilter filter;

    public CopyHelper(GraphClipboard clipboard, Selection selection, EditFilter filter) {
        this.clipboard = clipboard;
        this.selection = selection;
        this.filter = filter;
    }

    public void copyAll(ContainerNode source, ChildIterator elems, NodeIterator pathElems, ContainerNode target,
        NodeList elemRecord, TreePathElemList pathRecord) {
        for (; elems.ok(); elems.next()) {
            DataNode copy = GraphClipboard.mapElement(clipboard, source, elems.element(), target) == null
                ? copyNode(elems.element(), target) : null;
            if (copy != null && elemRecord != null)
                elemRecord.add(copy);
        }
        copyPathElems(source, pathElems, target, pathRecord);
    }

    public void copyPathElems(ContainerNode source, NodeIterator elems, ContainerNode target, TreePathElemList record) {
        for (; elems.ok(); elems.next()) {
            TreePathElem elem = elems.pathElem();
            if (GraphClipboard.mapPathElem(clipboard, source, elem, target) != null
                || filter != null && !filter.acceptInsertion(elem))
                continue;
            DataNode s = counterpart(source, elem.source(), target);
            DataNode t = s == null ? null : counterpart(source, elem.target(), target);
            if (t == null)
                continue;
            TreePathElem copy = factory.mapEdge(target, s, t, elem);
            added(elem, copy);
            if (record != null)
                record.add(copy);
        }
    }

    private DataNode counterpart(ContainerNode source, DataNode node, ContainerNode target) {
        DataNode found = GraphClipboard.mapElement(clipboard, source, node, target);
        return found != null ? found : copyNode(node, target);
    }

    /** The new copy of node in target, or null when the filter refuses it. */
    private DataNode copyNode(DataNode node, ContainerNode target) {
        if (filter != null && !filter.acceptInsertion(node))
            return null;
        DataNode copy = factory.mapNode(target, node);
        added(node, copy);
        return copy;
    }

    private void added(Object original, Object copy) {
        clipboard.recordCopy(original, copy);
        if (selection != null)
            selection.add(copy);
    }
}
