/*
 * Measures how far a list has moved past its first item as a fraction of range, clamped to 0 to 1.
 * A fraction of 0.8 or more counts as filled enough.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class FillFractionChecker {
    public final IntPairState layoutResult;
    public final float startOffset;
    public final float range;

    public FillFractionChecker(float startOffset, float range, IntPairState layoutResult) {
        this.layoutResult = layoutResult;
        this.startOffset = startOffset;
        this.range = range;
    }

    public final boolean isFilledEnough() {
        return this.getFillFraction() >= 0.8f;
    }

    public final float getFillFraction() {
        ListLayoutInfo value = this.layoutResult.getLayoutInfo();
        VisibleItemInfo first = (VisibleItemInfo) CollectionsKt.firstOrNull(value.visibleItems);
        // With no visible items the fraction is 0. When the first visible index is anything other
        // than 0, the fraction is 1.
        if (first == null) {
            return 0.0f;
        }
        if (first.index != 0) {
            return 1.0f;
        }
        // This is item 0's offset relative to the viewport start. For example, startOffset 100,
        // range 200 and an item offset of -60 give (100 + 60) / 200 = 0.8, which passes
        // isFilledEnough.
        int itemOffset = first.offset - value.viewportStartOffset;
        return MathUtil.clampFloat((this.startOffset - itemOffset) / this.range, 0.0f, 1.0f);
    }
}
