/*
 * Answers scroll-semantics queries for a list scroll state. Sizes and padding come from its layout
 * info, and an estimated scroll position comes from the stored first-item index and offset.
 * scrollToItem runs as a scroll on that state.
 */
package unnamed;

import kotlin.Unit;

public final class ListLayoutInfoAdapter implements ScrollSemanticsState {
    public final ListScrollState owner;

    public ListLayoutInfoAdapter(ListScrollState navGraph) {
        this.owner = navGraph;
    }

    @Override
    public final int viewportSize() {
        ListScrollState navGraph = this.owner;
        // The viewport size is packed into one long: vertical lists take the low 32 bits,
        // horizontal ones the high 32; a value packing 1080 high and 1920 low gives 1920 when
        // vertical.
        return (int) (navGraph.getLayoutInfo().orientation == ScrollOrientation.Vertical ? navGraph.getLayoutInfo().getViewportSize() & 4294967295L : navGraph.getLayoutInfo().getViewportSize() >> 32);
    }

    // Approximates the offset as 500 per item before the first visible one plus its own offset.
    @Override
    public final float scrollOffset() {
        ListScrollState navGraph = this.owner;
        return ((HistoryStack) navGraph.scrollPosition.indexState).getIntValue() * 500 + ((HistoryStack) navGraph.scrollPosition.offsetState).getIntValue();
    }

    @Override
    public final int contentPadding() {
        ListScrollState navGraph = this.owner;
        return -navGraph.getLayoutInfo().viewportStartOffset + navGraph.getLayoutInfo().afterContentPadding;
    }

    @Override
    public final float maxScrollOffset() {
        ListScrollState navGraph = this.owner;
        int index = ((HistoryStack) navGraph.scrollPosition.indexState).getIntValue();
        int offset = ((HistoryStack) navGraph.scrollPosition.offsetState).getIntValue();
        if (navGraph.getCanScrollForward()) {
            // When more content lies ahead, the maximum is the current estimate plus 100; for
            // example index 3 and offset 40 give 1640, and 1540 otherwise.
            return (float) (index * 500 + offset) + 100;
        }
        return index * 500 + offset;
    }

    @Override
    public final Object scrollToItem(int i, Continuation continuation) {
        FieldRef saver = ListScrollState.saver;
        ListScrollState navGraph = this.owner;
        navGraph.getClass();
        MultiTaskCoroutine scrollBlock = new MultiTaskCoroutine(navGraph, i, null);
        Object result = navGraph.scroll(ScrollPriority.Default, scrollBlock, continuation);
        // The scroll returns the COROUTINE_SUSPENDED marker when it suspends, and that marker is
        // passed up so the caller resumes through the continuation; any other result becomes Unit.
        CoroutineState2 coroutineState2 = CoroutineState2.COROUTINE_SUSPENDED;
        if (result != coroutineState2) {
            result = Unit.INSTANCE;
        }
        if (result == coroutineState2) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ListCollectionInfo collectionInfo() {
        return new ListCollectionInfo(-1, -1);
    }
}
