package app.graph.copy;

import app.reflect.ContainerNode;
import app.reflect.TreePathElem;
import app.reflect.TreePathElemList;

/**
 * A command over a list of links of its source graph.
 */
abstract class PathCommand extends GraphCommand {
    final TreePathElemList pathElems = new TreePathElemList();

    PathCommand(ContainerNode source) {
        super(source);
    }

    PathCommand(ContainerNode source, TreePathElem parentPath) {
        super(source);
        addPathElem(parentPath);
    }

    void addPathElem(TreePathElem elem) {
        pathElems.add(elem);
    }
}
