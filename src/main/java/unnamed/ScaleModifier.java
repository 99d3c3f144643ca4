/*
 * Measures its child at a size whose width is ratio times its height. measure tries up to eight
 * candidate sizes from the try* helpers, first requiring each to fit the incoming constraints and
 * then repeating them without that check, and fixes the child to the first nonzero one. If every
 * candidate returns 0, the constraints pass through unchanged. The intrinsic-size methods apply
 * the same ratio to a bounded dimension and defer to the child when that dimension is unbounded.
 */
package unnamed;

public final class ScaleModifier extends AttachableBase implements LayoutModifier {
    /**
     * Width divided by height: each helper derives width as height times ratio, and height as
     * width divided by ratio.
     */
    public float ratio;
    /**
     * Sets the order of the candidates in measure: true tries width derived from height first, and
     * false tries height derived from width first.
     */
    public boolean keepAspect;

    // Each try* method packs width into the high 32 bits and height into the low 32 bits, or returns 0 when no size fits.
    public final long tryWidthFromMinHeight(long constraints, boolean enforceConstraints) {
        int height = ConstraintsUtil.maxHeight(constraints);
        // An unbounded max height cannot be scaled, so this helper returns 0 straight away.
        if (height != Integer.MAX_VALUE) {
            int round = Math.round(height * this.ratio);
            if (round > 0 && (!enforceConstraints || ParcelWriter.fitsConstraints(round, height, constraints))) {
                // Masking with 0xffffffffL stops height from sign-extending over the width bits.
                // For example, ratio 2 and max height 100 give width 200 and the packed value 200
                // << 32 | 100.
                return (long) round << 32 | height & 0xffffffffL;
            }
        }
        return 0L;
    }

    public final long tryHeightFromMinWidth(long constraints, boolean enforceConstraints) {
        int width = ConstraintsUtil.maxWidth(constraints);
        if (width != Integer.MAX_VALUE) {
            // With ratio 2 and max width 300, the candidate is 300 wide and 150 high.
            int round = Math.round(width / this.ratio);
            if (round > 0 && (!enforceConstraints || ParcelWriter.fitsConstraints(width, round, constraints))) {
                return (long) width << 32 | round & 0xffffffffL;
            }
        }
        return 0L;
    }

    public final long tryWidthFromMaxHeight(long constraints, boolean enforceConstraints) {
        int height = ConstraintsUtil.minHeight(constraints);
        // Min height may be 0; round is then 0 and the helper returns 0, so no unbounded check is
        // needed here.
        int round = Math.round(height * this.ratio);
        if (round > 0 && (!enforceConstraints || ParcelWriter.fitsConstraints(round, height, constraints))) {
            return (long) round << 32 | height & 0xffffffffL;
        }
        return 0L;
    }

    public final long tryHeightFromMaxWidth(long constraints, boolean enforceConstraints) {
        int width = ConstraintsUtil.minWidth(constraints);
        int round = Math.round(width / this.ratio);
        if (round > 0 && (!enforceConstraints || ParcelWriter.fitsConstraints(width, round, constraints))) {
            return (long) width << 32 | round & 0xffffffffL;
        }
        return 0L;
    }

    @Override
    public final MeasureResult measure(Paginator paginator, Measurable measurable, long constraints) {
        long size;
        // With keepAspect false the order is height from max width, width from max height, height
        // from min width, then width from min height; the four run first with the constraint check
        // and then again without it.
        if (!this.keepAspect) {
            size = tryHeightFromMinWidth(constraints, true);
            if (PackedSize2.sameSize(size, 0L)) {
                size = tryWidthFromMinHeight(constraints, true);
                if (PackedSize2.sameSize(size, 0L)) {
                    size = tryHeightFromMaxWidth(constraints, true);
                    if (PackedSize2.sameSize(size, 0L)) {
                        size = tryWidthFromMaxHeight(constraints, true);
                        if (PackedSize2.sameSize(size, 0L)) {
                            size = tryHeightFromMinWidth(constraints, false);
                            if (PackedSize2.sameSize(size, 0L)) {
                                size = tryWidthFromMinHeight(constraints, false);
                                if (PackedSize2.sameSize(size, 0L)) {
                                    size = tryHeightFromMaxWidth(constraints, false);
                                    if (PackedSize2.sameSize(size, 0L)) {
                                        size = tryWidthFromMaxHeight(constraints, false);
                                        if (PackedSize2.sameSize(size, 0L)) {
                                            size = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            size = tryWidthFromMinHeight(constraints, true);
            if (PackedSize2.sameSize(size, 0L)) {
                size = tryHeightFromMinWidth(constraints, true);
                if (PackedSize2.sameSize(size, 0L)) {
                    size = tryWidthFromMaxHeight(constraints, true);
                    if (PackedSize2.sameSize(size, 0L)) {
                        size = tryHeightFromMaxWidth(constraints, true);
                        if (PackedSize2.sameSize(size, 0L)) {
                            size = tryWidthFromMinHeight(constraints, false);
                            if (PackedSize2.sameSize(size, 0L)) {
                                size = tryHeightFromMinWidth(constraints, false);
                                if (PackedSize2.sameSize(size, 0L)) {
                                    size = tryWidthFromMaxHeight(constraints, false);
                                    if (PackedSize2.sameSize(size, 0L)) {
                                        size = tryHeightFromMaxWidth(constraints, false);
                                        if (PackedSize2.sameSize(size, 0L)) {
                                            size = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // 0 doubles as the no-fit marker, which cannot clash with a real size because every helper
        // requires a positive derived side.
        if (!PackedSize2.sameSize(size, 0L)) {
            int width = (int) (size >> 32);
            int height = (int) (0xffffffffL & size);
            if (!(width >= 0 && height >= 0)) {
                ErrorHelper.throwIllegalArgument("width and height must be >= 0");
            }
            // Min and max are both set to the chosen size, so the child is measured at exactly
            // that width and height.
            constraints = ConstraintsFactory.create(width, width, height, height);
        }
        IntPair3 placeable = measurable.measure(constraints);
        // Reports the child's measured size as this node's size and passes the placeable to a
        // LayoutApplier.
        return Paginator.layout(paginator, placeable.width, placeable.height, new LayoutApplier(placeable, 0));
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, IndexMapper intrinsicMeasurable, int i) {
        // Given height i, the width is ratio times i, rounded; for example, ratio 1.5 and height
        // 40 give 60. An unbounded height defers to intrinsicMeasurable.
        return i != Integer.MAX_VALUE ? Math.round(this.ratio * i) : intrinsicMeasurable.lastOffset(i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, IndexMapper intrinsicMeasurable, int i) {
        return i != Integer.MAX_VALUE ? Math.round(this.ratio * i) : intrinsicMeasurable.wrapIndex(i);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, IndexMapper intrinsicMeasurable, int i) {
        // Given width i, the height is i divided by ratio, rounded; an unbounded width defers to
        // intrinsicMeasurable.
        return i != Integer.MAX_VALUE ? Math.round(i / this.ratio) : intrinsicMeasurable.secondOffset(i);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, IndexMapper intrinsicMeasurable, int i) {
        return i != Integer.MAX_VALUE ? Math.round(i / this.ratio) : intrinsicMeasurable.firstOffset(i);
    }
}
