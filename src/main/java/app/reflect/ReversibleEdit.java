package app.reflect;

/**
 * An edit that can be taken back and done again.
 */
public interface ReversibleEdit {
    void undo();

    void redo();
}
