/*
 * Tap handler that finds which column was hit and notifies a listener. It scans the snapshot list
 * from the end and stops at the first ColumnHit whose bounds contain the tap, so where bounds
 * overlap the last entry wins. The listener is read from State at tap time, so the newest one is
 * used.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps a tap position to the {@link ColumnHit} whose bounds contain it (last matching) and forwards
 * it to the current tap listener.
 */
public final class TapHitSelector implements Function1<Offset, Unit> {
    public final SnapshotStateList<ColumnHit> items;
    public final State<Function1<ColumnHit, Unit>> onItemTapped;

    public TapHitSelector(SnapshotStateList<ColumnHit> items, State<Function1<ColumnHit, Unit>> onItemTapped) {
        this.items = items;
        this.onItemTapped = onItemTapped;
    }

    public final Unit invoke(Offset offset) {
        // Rebuild the offset from its packed x and y bits
        float x = Float.intBitsToFloat((int) (offset.unbox_impl() >> 32));
        float y = Float.intBitsToFloat((int) (offset.unbox_impl() & 0xffffffffL));
        // Unpacking and repacking the x and y floats gives back the same point as the input
        // offset.
        long position = Offset.constructor_impl((long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL);
        List<ColumnHit> items = this.items;
        ListIterator<ColumnHit> iterator = items.listIterator(items.size());
        ColumnHit columnHit;
        do {
            // Reaching the front of the list without a hit leaves columnHit null, and nothing is
            // reported.
            if (!iterator.hasPrevious()) {
                columnHit = null;
                break;
            }
            columnHit = iterator.previous();
        } while (!columnHit.bounds.contains_k_4lQ0M(position));
        if (columnHit != null) {
            Function1<ColumnHit, Unit> listener = onItemTapped.getValue();
            // A null listener turns the tap into a no-op.
            if (listener != null) {
                listener.invoke(columnHit);
            }
        }
        return Unit.INSTANCE;
    }
}
