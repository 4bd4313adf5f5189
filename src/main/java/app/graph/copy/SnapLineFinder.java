package app.graph.copy;

import java.util.Collection;

import app.reflect.DataNode;

/**
 * Builds snap lines from the vertical gap between two elements and adds them to the collections
 * passed in by the caller.
 */
class SnapLineFinder extends SnapLineProducer {
    private final SnapLineManager owner;
    private final Graph graph;
    private final Collection fixedNodeSnapLines;
    private final Collection fixedSegmentSnapLines;

    SnapLineFinder( final SnapLineManager owner, final Graph graph, final Collection fixedNodeSnapLines, final Collection fixedSegmentSnapLines ) {
        this.owner = owner;
        this.graph = graph;
        this.fixedNodeSnapLines = fixedNodeSnapLines;
        this.fixedSegmentSnapLines = fixedSegmentSnapLines;
    }

    /**
     *  Adds snap lines derived from the vertical gap between the two
     *  specified nodes. Nothing is added if the range between
     *  <code>segmentTop</code> and <code>segmentBottom</code> is shorter
     *  than 10.
     */
    protected void addSnapLines( final DataNode first, final DataNode second, final boolean both, final double segmentTop, final double segmentBottom ) {
        final boolean isrk =EdgeRealizer.stopEarly;
        // A range shorter than 10 adds no lines at all.
        if( ( segmentBottom - segmentTop ) < 10 ) {
            return;
        }
        final EdgeRealizer srcRealizer = graph.getEdgeRealizer( first );
        final double srcTop = srcRealizer.getY();
        final double srcBottom = srcTop + srcRealizer.getHeight();
        final double y = ( srcTop + srcBottom ) * 0.5d;

        final EdgeRealizer tgtRealizer = graph.getEdgeRealizer( second );
        final double tgtTop = tgtRealizer.getY();
        final double tgtBottom = tgtTop + tgtRealizer.getHeight();

        final double a = Math.min( srcRealizer.getX(), tgtRealizer.getX() );
        final double b = Math.max(
                srcRealizer.getX() + srcRealizer.getWidth(),
                tgtRealizer.getX() + tgtRealizer.getWidth()
        );
        // Lines run past the combined horizontal span by the snap margin on each side. For
        // example, spans 10..50 and 30..80 with a margin of 5 give lines from 5 to 85.
        final double sx = a - SnapLineManager.getSnapMargin( owner );
        final double ex = b + SnapLineManager.getSnapMargin( owner );

        // mr..mc is the horizontal overlap, and x is its midpoint.
        final double mr = Math.max( srcRealizer.getX(), tgtRealizer.getX() );
        final double mc = Math.min(
                srcRealizer.getX() + srcRealizer.getWidth(),
                tgtRealizer.getX() + tgtRealizer.getWidth()
        );

        final Object srcLayerStyle = app.util.Tuples.pair(
                first, ( both ) ? Boolean.TRUE : Boolean.FALSE
        );
        final Object tgtLayerStyle = app.util.Tuples.pair(
                second, ( both ) ? Boolean.TRUE : Boolean.FALSE
        );
        // When stopEarly is off, the pair key lists the lower-indexed element first, so either
        // argument order gives the same key.
        final Object pairLayerStyle;
        if( first.index() < second.index() ) {
            pairLayerStyle = ( isrk )
                    ? app.util.Tuples.triple( second, first,
                            ( both ) ? Boolean.TRUE : Boolean.FALSE
                    )
                    : app.util.Tuples.triple( first, second,
                            ( both ) ? Boolean.TRUE : Boolean.FALSE
                    );
        }
        else {
            pairLayerStyle = app.util.Tuples.triple( second, first, ( both )
                    ? Boolean.TRUE : Boolean.FALSE
            );
        }

        final double x = ( mr + mc ) * 0.5d;
        // The first element lies wholly above the second. If the two overlap vertically, neither
        // branch adds anything.
        if( srcBottom < tgtTop ) {
            if( SnapLineManager.isSpacingSnapEnabled( owner ) ) {
                final MidpointSnapLine sl;
                // The gap midpoint goes to both collections. The spacing lines repeat the same gap
                // below the second element and above the first. For example, srcBottom 100, tgtTop
                // 130 and tgtBottom 170 give a midpoint at 115 and a line at 200.
                sl = new MidpointSnapLine(
                  (byte)0, (byte)16,
                        new app.geom.Point( x, ( srcBottom + tgtTop ) * 0.5d ),
                        sx, ex, pairLayerStyle, 1d,
                        srcBottom, tgtTop
                );
                fixedNodeSnapLines.add( sl );
                fixedSegmentSnapLines.add( sl );

                fixedNodeSnapLines.add(
                        new SpacingSnapLine(
                        (byte)0, (byte)1,
                                new app.geom.Point( x, tgtBottom + ( tgtTop - srcBottom ) ),
                                sx, ex, tgtLayerStyle, 0.5,
                                tgtTop, srcBottom, tgtBottom
                        )
                );
                fixedNodeSnapLines.add(
                        new SpacingSnapLine(
                        (byte)0, (byte)2,
                                new app.geom.Point( x, srcTop - ( tgtTop - srcBottom ) ),
                                sx, ex, srcLayerStyle, 0.5,
                                tgtTop, srcBottom, srcTop
                        )
                );
            }

            // This early return ends the whole method, not only this branch.
            if( !SnapLineManager.isCenterSnapEnabled( owner ) ) {
                return;
            }
            // Each center is mirrored across the other, and the halfway point is added. For
            // example, centers 50 and 150 give lines at 250, -50 and 100.
            double tmp = (tgtTop + tgtBottom) * 0.5;

            fixedNodeSnapLines.add( new CenterSnapLine(
               (byte)0, (byte)16,
               new app.geom.Point( x, tmp + tmp - y ), sx, ex, tgtLayerStyle, 0.1
            ) );
            fixedNodeSnapLines.add( new CenterSnapLine(
               (byte)0, (byte)16,
               new app.geom.Point( x, y - ( tmp - y ) ), sx, ex, srcLayerStyle, 0.1
            ) );
            fixedNodeSnapLines.add( new CenterSnapLine(
               (byte)0, (byte)16,
               new app.geom.Point( x, ( tmp + y ) * 0.5 ), sx, ex, pairLayerStyle, 0.25
            ) );
            // Unless stopEarly is set, the reversed case is not checked once this one has matched.
            if( !isrk ) {
            return;
            }
        }
        // The second element lies wholly above the first. The same lines are added with the roles
        // swapped.
        if( tgtBottom < srcTop ) {
            if( SnapLineManager.isSpacingSnapEnabled( owner ) ) {
                final MidpointSnapLine sl;
                sl = new MidpointSnapLine(
                  (byte)0, (byte)16,
                        new app.geom.Point( x, ( tgtBottom + srcTop ) * 0.5d ),
                        sx, ex, pairLayerStyle, 1d,
                        tgtBottom, srcTop
                );
                fixedNodeSnapLines.add( sl );
                fixedSegmentSnapLines.add( sl );

                fixedNodeSnapLines.add(
                        new SpacingSnapLine(
                        (byte)0, (byte)1,
                                new app.geom.Point( x, srcBottom + ( srcTop - tgtBottom ) ),
                                sx, ex, srcLayerStyle, 0.5,
                                srcTop, tgtBottom, srcBottom
                        )
                );
                fixedNodeSnapLines.add(
                        new SpacingSnapLine(
                        (byte)0, (byte)2,
                                new app.geom.Point( x, tgtTop - ( srcTop - tgtBottom ) ),
                                sx, ex, tgtLayerStyle, 0.5,
                                srcTop, tgtBottom, tgtTop
                        )
                );
            }

            if( SnapLineManager.isCenterSnapEnabled( owner ) ) {
                double tmp = (tgtTop + tgtBottom) * 0.5;
                fixedNodeSnapLines.add( new CenterSnapLine(
                   (byte)0, (byte)16,
                   new app.geom.Point( x, y + y - tmp ), sx, ex, srcLayerStyle, 0.1
                ) );
                fixedNodeSnapLines.add( new CenterSnapLine(
                   (byte)0, (byte)16,
                   new app.geom.Point( x, tmp - ( y - tmp ) ), sx, ex, tgtLayerStyle, 0.1
                ) );
                fixedNodeSnapLines.add( new CenterSnapLine(
                   (byte)0, (byte)16,
                   new app.geom.Point( x, ( y + tmp ) * 0.5 ), sx, ex, pairLayerStyle, 0.25
                ) );
            }
        }
    }
}
