package app.graph.copy;

import app.reflect.ContainerNode;
import app.reflect.DataNode;
import app.reflect.NodeIterator;
import app.reflect.TreePathElem;
import app.util.Selection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds copies of a graph's elements in its own clipboard graph and applies them to other graphs:
 * paste inserts what a target lacks, remove takes out the counterparts, retain makes a target hold
 * exactly a source's counterparts. Elements copied from one another are counterparts; the
 * clipboard, not the elements, keeps these links. Each target may have an EditFilter and has a
 * Selection that receives the copies inserted into it; each performed operation reaches the
 * operation listeners through a StateObserver.
 */
public class GraphClipboard {
    private final Graph clipboard = new Graph();
    private final StateObserver observer = new StateObserver(this);
    private final List<OperationListener> listeners = new ArrayList<>();
    private final Map<ContainerNode, EditFilter> filters = new HashMap<>();
    private final Map<ContainerNode, Selection> selections = new HashMap<>();
    /** Each copy to the first element of its chain of copies, and that element to all of them. */
    private final Map<Object, Object> roots = new HashMap<>();
    private final Map<Object, List<Object>> families = new HashMap<>();

    public static ContainerNode clipboardGraph(GraphClipboard clipboard) {
        return clipboard.clipboard;
    }

    public static EditFilter filterOf(GraphClipboard clipboard, ContainerNode graph) {
        return clipboard.filters.get(graph);
    }

    public static Selection selectionOf(GraphClipboard clipboard, ContainerNode graph) {
        return clipboard.selections.computeIfAbsent(graph, g -> new Selection());
    }

    public static void notifyOperation(GraphClipboard clipboard, GraphOperation operation) {
        for (OperationListener l : new ArrayList<>(clipboard.listeners))
            l.operationPerformed(operation);
    }

    /** The counterpart of element (an element of from) that is in to, or null. */
    public static DataNode mapElement(GraphClipboard clipboard, ContainerNode from, DataNode element, ContainerNode to) {
        return (DataNode) clipboard.counterpart(element, to);
    }

    /** The counterpart of elem (a link of from) that is in to, or null. */
    public static TreePathElem mapPathElem(GraphClipboard clipboard, ContainerNode from, TreePathElem elem, ContainerNode to) {
        return (TreePathElem) clipboard.counterpart(elem, to);
    }

    /** Replaces the clipboard's content with copies of the nodes and links of source. */
    public void copy(ContainerNode source) {
        clipboard.clear();
        new CopyHelper(this, null, null).copyAll(source, source.elements(), source.pathElems(), clipboard, null, null);
    }

    /** Inserts into target the clipboard links it lacks; the result lists the inserted copies. */
    public GraphOperation paste(ContainerNode target) {
        return run(withLinks(new ApplyCommand(this, clipboard)), target);
    }

    /** Removes from target the counterparts of the clipboard links; the result lists them. */
    public GraphOperation remove(ContainerNode target) {
        return run(withLinks(new RemoveCommand(this, clipboard)), target);
    }

    /** Makes target hold the counterparts of the elements of source; filtered only when source is the clipboard graph. */
    public GraphOperation retain(ContainerNode source, ContainerNode target) {
        return run(new RetainCommand(this, source), target);
    }

    /** Sets the filter that decides insertions, removals and retentions in target; null removes it. */
    public void setFilter(ContainerNode target, EditFilter filter) {
        filters.put(target, filter);
    }

    public void addOperationListener(OperationListener listener) {
        listeners.add(listener);
    }

    /** Links copy to the element it was copied from. */
    void recordCopy(Object original, Object copy) {
        Object root = roots.getOrDefault(original, original);
        roots.put(copy, root);
        families.computeIfAbsent(root, r -> new ArrayList<>(List.of(r))).add(copy);
    }

    private Object counterpart(Object element, ContainerNode to) {
        List<Object> family = families.get(roots.getOrDefault(element, element));
        for (Object e : family != null ? family : List.of(element))
            if (holds(to, e))
                return e;
        return null;
    }

    private static boolean holds(ContainerNode graph, Object element) {
        if (element instanceof DataNode)
            return ((DataNode) element).getContainer() == graph;
        for (NodeIterator it = graph.pathElems(); it.ok(); it.next())
            if (it.pathElem() == element)
                return true;
        return false;
    }

    private PathCommand withLinks(PathCommand command) {
        for (NodeIterator it = clipboard.pathElems(); it.ok(); it.next())
            command.addPathElem(it.pathElem());
        return command;
    }

    private GraphOperation run(GraphOperation command, ContainerNode target) {
        GraphOperation done = command.performRecorded(target);
        observer.operationPerformed(done);
        return done;
    }
}
