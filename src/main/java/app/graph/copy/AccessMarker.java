package app.graph.copy;

/**
 * Selects the constructor of ConfigurationRegistry that GenericNodeRealizer uses.
 */
final class AccessMarker {
}
