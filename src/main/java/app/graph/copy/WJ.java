package app.graph.copy;

/**
 * Role key of a node port configuration (NodePortRegistry.addConfig/getConfigValue).
 */
public interface WJ {
}
