/*
 * Placement lambda run with a MeasureScope. For each item it packs the item's two ints and the
 * origin pair into longs, asks the resolver's alignment for an offset, and places the item there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Lambda;

// Places each non-null item at the offset its alignment gives within the (originX, originY) space.
public final class TileOffsetApplier extends Lambda implements Function1 {

    public final int originX;
    public final int originY;
    public final LayoutMeasurePolicy resolver;
    public final IntPair3[] items;

    public TileOffsetApplier(IntPair3[] items, LayoutMeasurePolicy resolver, int originX, int originY) {
        super(1);
        this.items = items;
        this.resolver = resolver;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final Object invoke(Object scope) {
        MeasureScope ms = (MeasureScope) scope;
        for (IntPair3 item : items) {
            if (item == null) continue;
            // Each pair is packed high value first, with the low value masked to 32 bits so a
            // negative one cannot set the high half. Item (100, 50) becomes (100L << 32) | 50, and
            // the layout direction is always Ltr.
            long origin = resolver.sizeState.alignment.align(
                    (((long) item.first) << 32) | (item.second & 0xFFFFFFFFL),
                    (((long) originX) << 32) | (originY & 0xFFFFFFFFL),
                    LayoutDirection.Ltr);
            // The result is unpacked the same way, with the high half as x and the low half as y.
            MeasureScope.place(ms, item, (int) (origin >> 32), (int) (origin & 0xFFFFFFFFL));
        }
        return Unit.INSTANCE;
    }
}
