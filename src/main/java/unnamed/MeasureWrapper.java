/*
 * Measures one item of a lazy staggered layout and packages it as a LazyLayoutItem. measureItem
 * passes the stored slotCount through to createItemMeasureResult. That method takes the key and
 * content type from the item provider, measures the children under the given constraints and takes
 * the main-axis size from those constraints. The layout direction comes from the scope's delegate,
 * and the animator comes from the grid state.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureWrapper extends LazyMeasureBase {
    public final DelegatingMeasureScope scope;
    public final StaggeredGridState info;
    public final int gap;
    public final int crossGap;
    public final long contentPadding;
    public final LazyItemProvider itemProvider;
    public final DelegatingMeasureScope measurable;
    public final int slotCount;

    /**
     * scope and measurable both receive the same DelegatingMeasureScope: one supplies the layout
     * direction, and the other is measured.
     */
    public MeasureWrapper(LazyItemProvider lazyItemProvider, DelegatingMeasureScope delegatingMeasureScope, int i, StaggeredGridState staggeredGridState, int i2, int i3, long j) {
        super(3);
        this.scope = delegatingMeasureScope;
        this.info = staggeredGridState;
        this.gap = i2;
        this.crossGap = i3;
        this.contentPadding = j;
        this.itemProvider = lazyItemProvider;
        this.measurable = delegatingMeasureScope;
        this.slotCount = i;
    }

    public final LazyLayoutItem createItemMeasureResult(int i, int i2, int i3, int i4, long j) {
        LazyItemProvider lazyItemProvider = this.itemProvider;
        Object key = lazyItemProvider.getKey(i);
        Object contentType = lazyItemProvider.itemContent.getContentType(i);
        List placeables = measureChildren(this.measurable, i, j);
        int fixedHeight;
        // The size is the fixed height when the constraints fix one, and otherwise the bounded
        // maximum. With unbounded height, Preconditions.check is called with its message before
        // the maximum is read.
        if (ConstraintsUtil.hasFixedHeight(j)) {
            fixedHeight = ConstraintsUtil.getFixedHeight(j);
        } else {
            if (!ConstraintsUtil.hasBoundedHeight(j)) {
                Preconditions.check("does not have fixed height");
            }
            fixedHeight = ConstraintsUtil.getMaxHeight(j);
        }
        LayoutDirection layoutDirection = this.scope.delegate.getLayoutDirection();
        DisappearingItemsAnimator disappearingItemsAnimator = this.info.m;
        // i2 and i3 from measureItem are passed last, unchanged, after the constraints.
        return new LazyLayoutItem(i, key, fixedHeight, i4, layoutDirection, this.gap, this.crossGap, placeables, this.contentPadding, contentType, disappearingItemsAnimator, j, i2, i3);
    }

    @Override // unnamed.LazyMeasureBase
    public final ColumnBuffer measureItem(int i, int i2, int i3, long j) {
        return createItemMeasureResult(i, i2, i3, this.slotCount, j);
    }
}
