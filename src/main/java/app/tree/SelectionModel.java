package app.tree;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * A tree selection model that mirrors its selection into the graphs of the selected nodes. While
 * one call sets or adds several paths, clearing the other nodes of a graph is suppressed, so all of
 * them stay selected.
 */
public class SelectionModel extends DefaultTreeSelectionModel
{
    public SelectionModel(GraphTree gtree)
    {
        listener = new GroupSelectionListener(this);
        addTreeSelectionListener(listener);
    }
    private final GroupSelectionListener listener;
    private boolean suppressed;

    public static boolean isSuppressed(SelectionModel model)
    {
        return(model.suppressed);
    }

    @Override
    public void setSelectionPaths(TreePath[] paths)
    {
        select(paths, () -> super.setSelectionPaths(paths));
    }

    @Override
    public void addSelectionPaths(TreePath[] paths)
    {
        select(paths, () -> super.addSelectionPaths(paths));
    }

    /**
     * Runs change with clearing suppressed when paths holds several paths.
     */
    private void select(TreePath[] paths, Runnable change)
    {
        boolean old = suppressed;
        suppressed = paths != null && paths.length > 1;
        try
        {
            change.run();
        }
        finally
        {
            suppressed = old;
        }
    }

    /**
     * Stops mirroring the selection into graphs.
     */
    public void release()
    {
        removeTreeSelectionListener(listener);
    }
}
