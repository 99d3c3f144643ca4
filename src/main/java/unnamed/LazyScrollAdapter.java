/*
 * Adapts a lazy list state to PagedScrollSource, deriving page size and indices from its layout
 * info, shifted by itemIndexOffset.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class LazyScrollAdapter implements PagedScrollSource {
    public final int itemIndexOffset;
    public final RunArgs state;

    public LazyScrollAdapter(RunArgs state, int itemIndexOffset) {
        this.state = state;
        this.itemIndexOffset = itemIndexOffset;
    }

    @Override // unnamed.PagedScrollSource
    public final int getPageCount() {
        return this.state.itemCount();
    }

    @Override // unnamed.PagedScrollSource
    public final boolean hasPages() {
        return !this.state.layoutInfo().visibleItems.isEmpty();
    }

    @Override // unnamed.PagedScrollSource
    public final int getItemsPerPage() {
        RunArgs runArgs = this.state;
        if (runArgs.layoutInfo().visibleItems.size() == 0) {
            return 0;
        }
        // Items per page is the main-axis position divided by one item plus spacing, at least 1;
        // e.g. 1000 / (90 + 10) gives 10, while 50 / 100 gives 1.
        int mainAxisPosition = ComposeUiHelpers.getMainAxisPosition(runArgs.layoutInfo());
        int lineExtent = runArgs.layoutInfo().itemSize + runArgs.layoutInfo().itemSpacing;
        // A zero item extent returns 1 instead of dividing by zero.
        if (lineExtent == 0) {
            return 1;
        }
        return mainAxisPosition / lineExtent < 1 ? 1 : mainAxisPosition / lineExtent;
    }

    @Override // unnamed.PagedScrollSource
    public final int getLastVisibleIndex() {
        RunArgs runArgs = this.state;
        // Capped at the last item index; e.g. 20 items, offset 2 and visible index 19 give min(19,
        // 21) = 19.
        return Math.min(runArgs.itemCount() - 1, this.itemIndexOffset + ((LazyItemInfo) CollectionsKt.U(runArgs.layoutInfo().visibleItems)).index);
    }

    @Override // unnamed.PagedScrollSource
    public final int getRemainingCount() {
        // Floors at 0 when scrollIndex is below the offset.
        return Math.max(0, this.state.scrollIndex - this.itemIndexOffset);
    }
}
