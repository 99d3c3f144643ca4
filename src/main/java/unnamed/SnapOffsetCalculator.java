/*
 * Wraps another fling behavior and turns its raw target into a page-aligned snap offset from the
 * pager state's offset and page size, mirroring the starting offset in right-to-left horizontal
 * layouts.
 */
package unnamed;

public final class SnapOffsetCalculator implements FlingBehaviorBase {
    public final LayoutDirection layoutDirection;
    public final FlingBehaviorBase flingBehavior;
    public final RunArgs state;

    public SnapOffsetCalculator(RunArgs state, FlingBehaviorBase flingBehavior, LayoutDirection layoutDirection) {
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float computeSnapOffset(float velocity, float bottomBound, float topBound) {
        float flingOffset = this.flingBehavior.computeSnapOffset(velocity, bottomBound, topBound);
        // For positive velocity this holds when bottomBound plus velocity exceeds topBound;
        // otherwise when that sum is at most 1.
        boolean hasStartedMeasurePass = velocity > (float) 0 ? bottomBound + velocity > topBound : bottomBound + velocity <= 1;
        if (Math.abs(flingOffset) != (float) 0 && hasStartedMeasurePass) {
            float result = flingOffset;
            // In RTL horizontal layouts the start is taken from the other side: page size minus
            // offset.
            float startingPageOffset = (float) (this.layoutDirection == LayoutDirection.Rtl && this.state.getLayoutInfo().orientation == ModifierMode.Horizontal ? -this.state.offset + this.state.getPageSize() : this.state.offset);
            float result$iv = startingPageOffset * -1.0F;
            // step whole pages until the fling target is reached
            while (result > (float) 0 && result$iv < result) {
                result$iv += (float) this.state.getPageSize();
            }

            while (result < (float) 0 && result$iv > result) {
                result$iv -= (float) this.state.getPageSize();
            }

            return result$iv;
        } else {
            // Offsets within 1e-06 of zero count as already aligned.
            if (Math.abs(this.state.offset) < 1e-06) {
                return (float) 0;
            }

            float startingPageOffset = (float) (this.layoutDirection == LayoutDirection.Rtl && this.state.getLayoutInfo().orientation == ModifierMode.Horizontal ? -this.state.offset + this.state.getPageSize() : this.state.offset);
            float flingOffset$iv = startingPageOffset * -1.0F;
            // The flag state adds one page, with its meaning inverted in RTL horizontal layouts,
            // before the result is clamped to plus or minus topBound.
            if (this.layoutDirection == LayoutDirection.Rtl && this.state.getLayoutInfo().orientation == ModifierMode.Horizontal) {
                if (!(Boolean) this.state.flagState.getValue()) {
                    flingOffset$iv += (float) this.state.getPageSize();
                }
            } else if ((Boolean) this.state.flagState.getValue()) {
                flingOffset$iv += (float) this.state.getPageSize();
            }

            return MathUtil.clamp(flingOffset$iv, -topBound, topBound);
        }
    }
}
