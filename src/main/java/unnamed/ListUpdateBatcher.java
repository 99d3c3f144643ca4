/*
 * Coalesces adapter change notifications. onChanged merges overlapping or touching ranges into one
 * pending range, and any other event first flushes the pending one through dispatchPendingEvent.
 * pendingType 0 means nothing is pending, while 1, 2 and 3 dispatch as range inserted, removed and
 * changed.
 */
package unnamed;

public final class ListUpdateBatcher {
    public int pendingStart;
    public int pendingCount;
    public int pendingType;
    public final AppComponentHolder adapter;

    public ListUpdateBatcher(AppComponentHolder adapter) {
        this.adapter = adapter;
        // -1 marks start and count as unset until the first batched event.
        this.pendingStart = -1;
        this.pendingCount = -1;
    }

    // Dispatch any pending batched range events to the adapter and reset state
    public final void dispatchPendingEvent() {
        RecyclerAdapterRef recyclerAdapter = (RecyclerAdapterRef) this.adapter.adapter;
        switch (this.pendingType) {
            case 0:
                return;
            case 1:
                recyclerAdapter.notifyItemRangeInserted(this.pendingStart, this.pendingCount);
                break;
            case 2:
                recyclerAdapter.notifyItemRangeRemoved(this.pendingStart, this.pendingCount);
                break;
            case 3:
                recyclerAdapter.notifyItemRangeChanged(this.pendingStart, this.pendingCount, null);
                break;
        }
        // Reset after dispatch so the same range is never sent twice.
        this.pendingType = 0;
    }

    public final void onChanged(int startIndex, int count) {
        if (this.pendingType == 3) {
            int pendingEnd = this.pendingStart + this.pendingCount;
            // Ranges merge when they overlap or touch; for example, pending start 5, count 3 (end
            // 8) plus onChanged(8, 4) gives start 5, count max(8, 12) - 5 = 7.
            if (startIndex <= pendingEnd && (startIndex + count) >= this.pendingStart) {
                this.pendingStart = Math.min(startIndex, this.pendingStart);
                this.pendingCount = Math.max(pendingEnd, startIndex + count) - this.pendingStart;
                return;
            }
        }
        // A non-mergeable change first flushes whatever is pending, then becomes the new pending
        // range.
        dispatchPendingEvent();
        this.pendingStart = startIndex;
        this.pendingCount = count;
        this.pendingType = 3;
    }

    public final void onMoved(int fromPosition, int toPosition) {
        // Pending changes are flushed first, so the adapter receives events in the order they
        // happened.
        dispatchPendingEvent();
        ((RecyclerAdapterRef) adapter.adapter).notifyItemMoved(fromPosition, toPosition);
    }
}
