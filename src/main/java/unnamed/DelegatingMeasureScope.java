package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureResult;

/**
 * Every unit conversion and layout call goes unchanged to density. The only logic of its own is
 * the per-slot child cache.
 */
public final class DelegatingMeasureScope implements Paginator {
    public final DensityScope density;
    public final ItemAdapter itemProvider;
    public final SubcomposeCache subcomposeCache;
    public final ComposableLambdaCache scope;

    public DelegatingMeasureScope(ComposableLambdaCache scope, DensityScope density) {
        this.scope = scope;
        this.density = density;
        // A new adapter comes from the scope's factory once for each instance, not once per slot.
        this.itemProvider = (ItemAdapter) scope.factory.invoke();
        Tracing.init();
        // A fresh cache for each instance, so children are never shared across measure scopes.
        this.subcomposeCache = new SubcomposeCache();
    }

    @Override
    public final float toPxFromSp(long value) {
        return this.density.toPxFromSp(value);
    }

    @Override
    public final long intPxToSp(int value) {
        return this.density.intPxToSp(value);
    }

    @Override
    public final long floatPxToSp(float value) {
        return this.density.floatPxToSp(value);
    }

    @Override
    public final float pxIntToDp(int value) {
        return this.density.pxIntToDp(value);
    }

    @Override
    public final float floatPxToDp(float value) {
        return this.density.floatPxToDp(value);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final boolean isRightToLeft() {
        return this.density.isRightToLeft();
    }

    // Returns the cached children for the slot, subcomposing and caching them on a miss
    public final List getChildrenForSlot(int slotId) {
        int i = slotId;
        SubcomposeCache subcomposeCache = this.subcomposeCache;
        List cached = (List) subcomposeCache.get(i);
        // A stored list ends the lookup at once, so the adapter is not queried for that slot
        // again.
        if (cached != null) {
            return cached;
        }
        ItemAdapter itemProvider = this.itemProvider;
        Object item = itemProvider.get(i);
        // The slot's item and stable id both go to the scope, which can hand back an existing
        // composable for that id instead of creating a new one.
        Object stableId = itemProvider.getStableId(i);
        Function2 content = this.scope.getOrCreateComposable(i, item, stableId);
        List children = this.density.subcompose(item, content);
        // The result is stored under the slot index, not the stable id, so moving an item to
        // another slot is a cache miss.
        subcomposeCache.put(i, children);
        return children;
    }

    @Override
    public final float dpToPx(float value) {
        return this.density.dpToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final int toRoundedPx(long value) {
        return this.density.toRoundedPx(value);
    }

    @Override
    public final long dpToTextUnit(float value) {
        return this.density.dpToTextUnit(value);
    }

    @Override
    public final long packedPxToDp(long value) {
        return this.density.packedPxToDp(value);
    }

    @Override
    public final MeasureResult paginateInternal(int widthPx, int heightPx, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return this.density.paginateInternal(widthPx, heightPx, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final MeasureResult paginate(int widthPx, int heightPx, Map alignmentLines, Function1 placementBlock) {
        return this.density.paginate(widthPx, heightPx, alignmentLines, placementBlock);
    }

    @Override
    public final int dpToRoundedPx(float value) {
        return this.density.dpToRoundedPx(value);
    }

    @Override
    public final float toPxFromPacked(long value) {
        return this.density.toPxFromPacked(value);
    }

    @Override
    public final long packedDpToPx(long value) {
        return this.density.packedDpToPx(value);
    }
}
