package app.graph.copy;

/**
 * The owner of a Binding.
 */
public class EditComponent {
}
