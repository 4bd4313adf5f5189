package app.graph.copy;

import app.reflect.ReversibleEdit;

/**
 * One recorded change that an UndoHistory can take back and do again.
 */
abstract class UndoStep implements ReversibleEdit {
}
