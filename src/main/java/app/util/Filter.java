package app.util;

/**
 * Decides whether an element passes.
 */
public interface Filter {
    boolean accept(Object element);
}
