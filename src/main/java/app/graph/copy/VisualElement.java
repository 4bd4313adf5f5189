package app.graph.copy;

/**
 * An element whose regions a RegionVisitor visits.
 */
public class VisualElement {
}
