package app.graph.copy;

/**
 * The edit in which an element factory is asked for an element; handed on unread.
 */
public class EditContext {
}
