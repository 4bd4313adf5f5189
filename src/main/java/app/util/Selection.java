package app.util;

/**
 * The elements chosen in one graph.
 */
public class Selection
{
}
