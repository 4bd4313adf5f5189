package app.tree;

/**
 * One structure change of a GraphTree: 0 add a node, 1 hide a node, 2 change a node, 4 a change
 * that counts only in silent mode, 3 and 8 move the nodes of a NodeList, 10 begin and 11 end a
 * batch. The parent is the container the change happened in.
 */
public class ModelChange
{
    public ModelChange(int kind, Object payload, Object parent)
    {
        this.kind = kind;
        this.payload = payload;
        this.parent = parent;
    }
    private final int kind;
    private final Object payload;
    private final Object parent;

    public int getKind()
    {
        return(kind);
    }

    public Object getPayload()
    {
        return(payload);
    }

    public Object getParent()
    {
        return(parent);
    }
}
