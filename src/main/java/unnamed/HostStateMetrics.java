/*
 * Presents a HostState's layout as ScrollSemantics. Viewport size, content span and maximum offset
 * come from the host's layout info, the current offset comes from BaseValue, and scrollToItem
 * delegates to the host. The reversed flag changes only how collectionInfo arranges the item
 * count.
 */
package unnamed;

import kotlin.Unit;

public final class HostStateMetrics implements ScrollSemantics {
    public final HostState host;
    public final boolean reversed;

    public HostStateMetrics(HostState flingCoordinator, boolean isRtl) {
        host = flingCoordinator;
        reversed = isRtl;
    }

    @Override
    public int viewportSize() {
        // Low 32 bits of the packed size for vertical layouts, high 32 bits otherwise
        return (int)((host.getLayoutInfo().orientation == Orientation.Vertical ? host.getLayoutInfo().getSize() : host.getLayoutInfo().getSize() >> 32) & 0xffffffffL);
    }

    @Override
    public float scrollOffset() {
        return BaseValue.scrollOffset(host);
    }

    @Override
    public int contentSpan() {
        // Span from the start offset to the end offset; startOffset -50 and endOffset 1000 give
        // 1050.
        return -host.getLayoutInfo().startOffset + host.getLayoutInfo().endOffset;
    }

    @Override
    public float maxScrollOffset() {
        return ScrollBounds.maxOffset(host.getLayoutInfo(), host.getItemCount());
    }

    @Override
    public Object scrollToItem(int targetOffset, SuspendContinuation continuation) {
        Object sus = HostState.scrollToItem(targetOffset, continuation, host);
        // The suspension marker is passed through so the caller suspends; any other result is
        // reported as Unit.
        return sus == CoroutineSingletons.COROUTINE_SUSPENDED ? sus : Unit.INSTANCE;
    }

    @Override
    public RowColumnCount collectionInfo() {
        // When reversed is true, the item count goes first and 1 second; otherwise 1 goes first.
        // With 5 items, reversed gives (5, 1) and not reversed gives (1, 5).
        return reversed ? new RowColumnCount(host.getItemCount(), 1) : new RowColumnCount(1, host.getItemCount());
    }
}
