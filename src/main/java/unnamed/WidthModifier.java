/*
 * Intrinsic size modifier that fixes a child's width to a measured value, choosing between two
 * measurements by mode.
 */
package unnamed;

public final class WidthModifier
extends IntrinsicSizeModifier {
    public RangeBound mode;
    public boolean enforceIntrinsic;

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, IndexMapper indexMapper, int n) {
        // Both intrinsic widths pick by mode alone: lastOffset for RangeBound.Min, wrapIndex
        // otherwise.
        return this.mode == RangeBound.Min ? indexMapper.lastOffset(n) : indexMapper.wrapIndex(n);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, IndexMapper indexMapper, int n) {
        return this.mode == RangeBound.Min ? indexMapper.lastOffset(n) : indexMapper.wrapIndex(n);
    }

    @Override
    public final long computeSize(Measurable measurable, long l) {
        // Measured against the incoming maximum height; a negative result such as -3 is clamped to
        // 0 before the constraints are built.
        int n = this.mode == RangeBound.Min ? measurable.o(ConstraintsUtil.getMaxHeight(l)) : measurable.w(ConstraintsUtil.getMaxHeight(l));
        n = n >= 0 ? n : 0;
        if (n < 0) {
            ArgumentChecks.throwIllegalArgument("width must be >= 0");
        }
        // fixed width, unbounded height
        return ConstraintsFactory.createConstraints(n, n, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean enforcesIntrinsics() {
        // Whether intrinsics are enforced comes from the public field, which this class never
        // sets.
        return this.enforceIntrinsic;
    }
}
