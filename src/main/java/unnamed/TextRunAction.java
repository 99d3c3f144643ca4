/*
 * Function1 whose behavior depends on kind. Kinds 1 and 4 append the String argument to items.
 * Every other kind treats the argument as a PlacementContext and places the Placeables held in
 * items: kind 0 places each at the origin, kind 3 does the same with placeRelative, kind 2 places
 * each LayoutSegment's children at their stored offsets shifted by the segment's value, and any
 * other kind lays the items out left to right. Every call returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextRunAction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public TextRunAction(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }



    @Override
    public final Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                PlacementContext measureScope = (PlacementContext) scope;
                ArrayList items = this.items;
                // The size is read once before the loop, so the indexed loop avoids creating an
                // iterator.
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    PlacementContext.place(measureScope, (Placeable) items.get(index), 0, 0);
                }
                break;
            case 1:
                this.items.add((String)scope);
                break;
            case 2:
                PlacementContext measureScope3 = (PlacementContext) scope;
                ArrayList items3 = this.items;
                int size3 = items3.size();
                for (int index3 = 0; index3 < size3; index3++) {
                    LayoutSegment segment = (LayoutSegment) items3.get(index3);
                    List list = segment.items;
                    boolean z = segment.flag;
                    // Integer.MIN_VALUE marks a segment whose position was never set; placing such
                    // a segment is reported as an illegal state with this message.
                    if (segment.position == Integer.MIN_VALUE) {
                        Failures.illegalState("position() should be called first");
                    }
                    int count = list.size();
                    for (int i2 = 0; i2 < count; i2++) {
                        Placeable placeable = (Placeable) list.get(i2);
                        int[] offsets = segment.offsets;
                        // Offsets are stored flat as x0, y0, x1, y1 and so on, so child i2 uses
                        // slots 2*i2 and 2*i2+1. x goes in the high 32 bits, and y is masked so a
                        // negative y does not fill the high bits: x=10, y=-1 packs to
                        // 0x0000000AFFFFFFFF.
                        int slot = i2 * 2;
                        // offsets hold (x, y) pairs packed into one long
                        long packed = offsets[slot + 1] & 0xffffffffL | (long) offsets[slot] << 32;
                        // The segment's own offset is added to each child's packed offset before
                        // the child is placed.
                        long placeOffset = OffsetMath.add(packed, segment.value);
                        // When the segment flag is true the child is placed at the absolute
                        // offset; otherwise the relative variant is used.
                        if (z) {
                            PlacementContext.placeAtOffset(measureScope3, placeable, placeOffset);
                        } else {
                            PlacementContext.placeRelativeAtOffset(measureScope3, placeable, placeOffset);
                        }
                    }
                }
                break;
            case 3:
                PlacementContext measureScope4 = (PlacementContext) scope;
                ArrayList items5 = this.items;
                int size5 = items5.size();
                for (int index5 = 0; index5 < size5; index5++) {
                    PlacementContext.placeRelative(measureScope4, (Placeable) items5.get(index5), 0, 0);
                }
                break;
            case 4:
                this.items.add((String)scope);
                break;
            default:
                // i sums the widths placed so far: items 30 and 50 wide land at x=0 and x=30, both
                // at y=0.
                int i = 0;
                PlacementContext measureScope5 = (PlacementContext) scope;
                ArrayList items4 = this.items;
                for (Object next3 : items4) {
                    Placeable place3 = (Placeable) next3;

                    PlacementContext.place(measureScope5, place3, i, 0);
                    i += place3.width;
                }
                break;
        }
        return unit;
    }
}
