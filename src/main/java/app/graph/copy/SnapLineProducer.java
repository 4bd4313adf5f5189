package app.graph.copy;

import app.reflect.DataNode;

/**
 * Makes snap lines for a pair of elements whose boxes share the range segmentTop..segmentBottom
 * on the other axis.
 */
abstract class SnapLineProducer {
    protected abstract void addSnapLines(DataNode first, DataNode second, boolean both, double segmentTop, double segmentBottom);
}
