/*
 * Wraps tree paths for drag and drop under one flavor, handing the same array object back to a
 * receiver in this JVM rather than serialising it.
 */
package app.tree;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.tree.TreePath;

/**
 * Carries the selected tree paths of a drag inside this JVM.
 */
public class SelectionTransferable implements Transferable
{
    /**
     * The JVM-local MIME type with a class parameter of TreePath[] tells receivers the data is a
     * live TreePath array passed by reference.
     */
    public static DataFlavor flavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType
            + ";class=\"" + TreePath[].class.getName() + "\"", "Tree paths");

    public SelectionTransferable(TreePath[] paths)
    {
        this.paths = paths;
    }
    private final TreePath[] paths;

    public DataFlavor[] getTransferDataFlavors()
    {
        return(new DataFlavor[] { flavor });
    }

    public boolean isDataFlavorSupported(DataFlavor f)
    {
        return(flavor.equals(f));
    }

    public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException
    {
        // Any other flavor is refused with the standard exception rather than returning null.
        if (!isDataFlavorSupported(f))
            throw new UnsupportedFlavorException(f);
        return(paths);
    }
}
