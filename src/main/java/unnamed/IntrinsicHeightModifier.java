/*
 * Height modifier that sizes content to an intrinsic height, picking the min or the max by
 * sizeMode. computeSize measures at the incoming maximum width and returns constraints that fix
 * the height and leave the width unbounded. Both intrinsic-height queries call
 * IndexMapper.secondOffset when sizeMode is Min and firstOffset otherwise.
 */
package unnamed;

public final class IntrinsicHeightModifier extends IntrinsicSizeModifier {
    public RangeBound sizeMode;
    public boolean enforceIntrinsics;

    @Override
    public final long computeSize(Measurable measurable, long constraintMask) {
        int iMinIntrinsicHeight;
        if (this.sizeMode == RangeBound.Min) {
            // Intrinsic height is measured at the maximum width taken from the packed constraint
            // value.
            iMinIntrinsicHeight = measurable.minIntrinsicHeight(ConstraintsUtil.getMaxWidth(constraintMask));
        } else {
            iMinIntrinsicHeight = measurable.maxIntrinsicHeight(ConstraintsUtil.getMaxWidth(constraintMask));
        }
        // Negative heights are clamped to 0, e.g. -3 becomes 0.
        if (iMinIntrinsicHeight < 0) {
            iMinIntrinsicHeight = 0;
        }
        if (iMinIntrinsicHeight < 0) {
            Preconditions.fail("height must be >= 0");
        }
        // Width spans 0 to Integer.MAX_VALUE and height is pinned, e.g. a measured 40 gives both
        // min and max height 40.
        return ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, iMinIntrinsicHeight, iMinIntrinsicHeight);
    }

    @Override
    public final boolean enforcesIntrinsics() {
        return this.enforceIntrinsics;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, IndexMapper indexMapper, int width) {
        if (this.sizeMode == RangeBound.Min) {
            return indexMapper.secondOffset(width);
        }
        return indexMapper.firstOffset(width);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, IndexMapper indexMapper, int width) {
        if (this.sizeMode == RangeBound.Min) {
            return indexMapper.secondOffset(width);
        }
        return indexMapper.firstOffset(width);
    }
}
