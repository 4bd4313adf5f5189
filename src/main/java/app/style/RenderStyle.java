package app.style;

/**
 * How an element is rendered.
 */
public class RenderStyle {
}
