package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo and redo stacks of edits. A new edit clears the redo stack; past the limit the oldest edit
 * is dropped.
 */
public class EditStack {
    private final List<ReversibleEdit> undo = new ArrayList<>();
    private final List<ReversibleEdit> redo = new ArrayList<>();
    private int limit = Integer.MAX_VALUE;

    public void add(ReversibleEdit edit) {
        undo.add(edit);
        redo.clear();
        trim();
    }

    public boolean canUndo() {
        return !undo.isEmpty();
    }

    public boolean canRedo() {
        return !redo.isEmpty();
    }

    public boolean contains(Object edit) {
        return undo.contains(edit) || redo.contains(edit);
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        trim();
    }

    /** The edit that undo would take back, or null. */
    public ReversibleEdit peek() {
        return undo.isEmpty() ? null : undo.get(undo.size() - 1);
    }

    public ReversibleEdit popUndo() {
        return move(undo, redo);
    }

    public ReversibleEdit popRedo() {
        return move(redo, undo);
    }

    private static ReversibleEdit move(List<ReversibleEdit> from, List<ReversibleEdit> to) {
        if (from.isEmpty())
            return null;
        ReversibleEdit edit = from.remove(from.size() - 1);
        to.add(edit);
        return edit;
    }

    private void trim() {
        while (undo.size() > limit)
            undo.remove(0);
    }
}
