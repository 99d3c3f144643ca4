/*
 * Pairs a density object with a fixed layout direction. Every unit conversion and every density or
 * font-scale query is forwarded to the wrapped LayoutDirectionAware. getLayoutDirection answers
 * from this wrapper's own field. paginateInternal builds a SimpleMeasureResult from a width and
 * height after it raises negative values to 0 and rejects values that need more than 24 bits.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutDensityWrapper implements Paginator, LayoutDirectionAware {
    public final LayoutDirection layoutDirection;
    /**
     * Holds the whole wrapped object, not a single number; each conversion method below calls it.
     */
    public final LayoutDirectionAware density;

    public LayoutDensityWrapper(LayoutDirectionAware lda, LayoutDirection layoutDirection) {
        this.density = lda;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long dpToTextUnit(float value) {
        return this.density.dpToTextUnit(value);
    }

    @Override
    public final float dpToPx(float f) {
        return this.density.dpToPx(f);
    }

    @Override
    public final int dpToRoundedPx(float f) {
        return this.density.dpToRoundedPx(f);
    }

    @Override
    public final float floatPxToSp(float y) {
        return this.density.floatPxToSp(y);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final long intPxToSp(int x) {
        return this.density.intPxToSp(x);
    }

    @Override
    public final long packedDpToPx(long dp) {
        return this.density.packedDpToPx(dp);
    }

    @Override
    public final long packedPxToDp(long pxSrc) {
        return this.density.packedPxToDp(pxSrc);
    }

    @Override
    public final long pxToTextUnit(float f) {
        return this.density.pxToTextUnit(f);
    }

    @Override
    public final float pxIntToDp(int i) {
        return this.density.pxIntToDp(i);
    }

    @Override
    public final int roundToPx(long pxSrc) {
        return this.density.roundToPx(pxSrc);
    }

    @Override
    public final float toPxFromPacked(long j) {
        return this.density.toPxFromPacked(j);
    }

    @Override
    public final float toPxFromSp(long pxSrc) {
        return this.density.toPxFromSp(pxSrc);
    }

    @Override
    public final boolean isRightToLeft() {
        return this.density.isRightToLeft();
    }

    @Override
    public final MeasureResult paginateInternal(int i, int i2, Map map, Function1 function1, Function1 placeChildrenBlock) {
        // Negative sizes become 0 before the range check, so (-5, 10) is measured as 0 x 10.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // ~16777215 keeps only the bits above the lowest 24, so any set bit means the value is
        // above 2^24 - 1. For example, 16777216 fails and 16777215 passes.
        if (((~16777215) & i) != 0 || (((~16777215) & i2) != 0)) {
            InlineChecks.throwIllegalArgument("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and " + 16777215 + '.');
        }
        // The map and the first Function1 are passed to the result unchanged.
        return new SimpleMeasureResult(i, i2, map, function1);
    }
}
