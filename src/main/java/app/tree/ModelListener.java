package app.tree;

/**
 * Receives the structure changes a GraphTree sends.
 */
public interface ModelListener
{
    public abstract void processChange(ModelChange change);
}
