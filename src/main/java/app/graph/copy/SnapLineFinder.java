/*
 * Produces snap lines for a pair of realizers that are separated vertically: a line at the middle
 * of their gap, lines repeating that gap beyond either one, and lines for equal center-to-center
 * spacing. The lines go into two collections handed in by the caller, the middle-of-gap line into
 * both and the others only into the node collection. Whether spacing or center lines are made is
 * read from the owning SnapLineManager, which also supplies the horizontal margin.
 */
package app.graph.copy;

import java.util.Collection;

import app.reflect.DataNode;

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
        final boolean stopEarly =EdgeRealizer.stopEarly;
        if( ( segmentBottom - segmentTop ) < 10 ) {
            return;
        }
        final EdgeRealizer srcRealizer = graph.getEdgeRealizer( first );
        final double srcTop = srcRealizer.getY();
        final double srcBottom = srcTop + srcRealizer.getHeight();
        final double srcCenterY = ( srcTop + srcBottom ) * 0.5d;

        final EdgeRealizer tgtRealizer = graph.getEdgeRealizer( second );
        final double tgtTop = tgtRealizer.getY();
        final double tgtBottom = tgtTop + tgtRealizer.getHeight();

        // The lines span both realizers' combined width, widened by the snap margin on each side
        // into sx..ex; e.g. x ranges 0..40 and 30..100 with margin 5 give -5..105.
        final double spanLeft = Math.min( srcRealizer.getX(), tgtRealizer.getX() );
        final double spanRight = Math.max(
                srcRealizer.getX() + srcRealizer.getWidth(),
                tgtRealizer.getX() + tgtRealizer.getWidth()
        );
        final double sx = spanLeft - SnapLineManager.getSnapMargin( owner );
        final double ex = spanRight + SnapLineManager.getSnapMargin( owner );

        // overlapLeft..overlapRight is the horizontal overlap, and x is its midpoint.
        final double overlapLeft = Math.max( srcRealizer.getX(), tgtRealizer.getX() );
        final double overlapRight = Math.min(
                srcRealizer.getX() + srcRealizer.getWidth(),
                tgtRealizer.getX() + tgtRealizer.getWidth()
        );

        // Each key pairs a node with the both flag; srcKey and tgtKey mark lines tied to one node,
        // pairKey lines tied to the pair.
        final Object srcKey = app.util.Tuples.pair(
                first, ( both ) ? Boolean.TRUE : Boolean.FALSE
        );
        final Object tgtKey = app.util.Tuples.pair(
                second, ( both ) ? Boolean.TRUE : Boolean.FALSE
        );
        final Object pairKey;
        // Without stopEarly, pairKey always lists the lower-index node first, so the key does not
        // depend on the order the two nodes are passed in.
        if( first.index() < second.index() ) {
            pairKey = ( stopEarly )
                    ? app.util.Tuples.triple( second, first,
                            ( both ) ? Boolean.TRUE : Boolean.FALSE
                    )
                    : app.util.Tuples.triple( first, second,
                            ( both ) ? Boolean.TRUE : Boolean.FALSE
                    );
        }
        else {
            pairKey = app.util.Tuples.triple( second, first, ( both )
                    ? Boolean.TRUE : Boolean.FALSE
            );
        }

        // When the realizers do not overlap horizontally, this midpoint falls in the gap between
        // them; e.g. x ranges 0..40 and 60..100 give 50.
        final double x = ( overlapLeft + overlapRight ) * 0.5d;
        // Source lies wholly above target. E.g. source y 0..20 and target 50..70 leave a gap of
        // 30: the middle line sits at 35, and the spacing lines at 100 below the target and -30
        // above the source.
        if( srcBottom < tgtTop ) {
            if( SnapLineManager.isSpacingSnapEnabled( owner ) ) {
                final MidpointSnapLine sl;
                sl = new MidpointSnapLine(
                  (byte)0, (byte)16,
                        new app.geom.Point( x, ( srcBottom + tgtTop ) * 0.5d ),
                        sx, ex, pairKey, 1d,
                        srcBottom, tgtTop
                );
                fixedNodeSnapLines.add( sl );
                fixedSegmentSnapLines.add( sl );

                fixedNodeSnapLines.add(
                        new SpacingSnapLine(
                        (byte)0, (byte)1,
                                new app.geom.Point( x, tgtBottom + ( tgtTop - srcBottom ) ),
                                sx, ex, tgtKey, 0.5,
                                tgtTop, srcBottom, tgtBottom
                        )
                );
                fixedNodeSnapLines.add(
                        new SpacingSnapLine(
                        (byte)0, (byte)2,
                                new app.geom.Point( x, srcTop - ( tgtTop - srcBottom ) ),
                                sx, ex, srcKey, 0.5,
                                tgtTop, srcBottom, srcTop
                        )
                );
            }

            // Center lines: in the example, centers 10 and 60 give lines at 110 and -40, which
            // keep 50 between centers, plus one at their midpoint 35.
            if( !SnapLineManager.isCenterSnapEnabled( owner ) ) {
                return;
            }
            double tgtCenterY = (tgtTop + tgtBottom) * 0.5;

            fixedNodeSnapLines.add( new CenterSnapLine(
               (byte)0, (byte)16,
               new app.geom.Point( x, tgtCenterY + tgtCenterY - srcCenterY ), sx, ex, tgtKey, 0.1
            ) );
            fixedNodeSnapLines.add( new CenterSnapLine(
               (byte)0, (byte)16,
               new app.geom.Point( x, srcCenterY - ( tgtCenterY - srcCenterY ) ), sx, ex, srcKey, 0.1
            ) );
            fixedNodeSnapLines.add( new CenterSnapLine(
               (byte)0, (byte)16,
               new app.geom.Point( x, ( tgtCenterY + srcCenterY ) * 0.5 ), sx, ex, pairKey, 0.25
            ) );
            // Without stopEarly, the mirrored case below is not checked after this one.
            if( !stopEarly ) {
            return;
            }
        }
        // Mirror case, target wholly above source, with the roles of the two realizers swapped.
        if( tgtBottom < srcTop ) {
            if( SnapLineManager.isSpacingSnapEnabled( owner ) ) {
                final MidpointSnapLine sl;
                sl = new MidpointSnapLine(
                  (byte)0, (byte)16,
                        new app.geom.Point( x, ( tgtBottom + srcTop ) * 0.5d ),
                        sx, ex, pairKey, 1d,
                        tgtBottom, srcTop
                );
                fixedNodeSnapLines.add( sl );
                fixedSegmentSnapLines.add( sl );

                fixedNodeSnapLines.add(
                        new SpacingSnapLine(
                        (byte)0, (byte)1,
                                new app.geom.Point( x, srcBottom + ( srcTop - tgtBottom ) ),
                                sx, ex, srcKey, 0.5,
                                srcTop, tgtBottom, srcBottom
                        )
                );
                fixedNodeSnapLines.add(
                        new SpacingSnapLine(
                        (byte)0, (byte)2,
                                new app.geom.Point( x, tgtTop - ( srcTop - tgtBottom ) ),
                                sx, ex, tgtKey, 0.5,
                                srcTop, tgtBottom, tgtTop
                        )
                );
            }

            if( SnapLineManager.isCenterSnapEnabled( owner ) ) {
                double tgtCenterY = (tgtTop + tgtBottom) * 0.5;
                fixedNodeSnapLines.add( new CenterSnapLine(
                   (byte)0, (byte)16,
                   new app.geom.Point( x, srcCenterY + srcCenterY - tgtCenterY ), sx, ex, srcKey, 0.1
                ) );
                fixedNodeSnapLines.add( new CenterSnapLine(
                   (byte)0, (byte)16,
                   new app.geom.Point( x, tgtCenterY - ( srcCenterY - tgtCenterY ) ), sx, ex, tgtKey, 0.1
                ) );
                fixedNodeSnapLines.add( new CenterSnapLine(
                   (byte)0, (byte)16,
                   new app.geom.Point( x, ( srcCenterY + tgtCenterY ) * 0.5 ), sx, ex, pairKey, 0.25
                ) );
            }
        }
    }
}
