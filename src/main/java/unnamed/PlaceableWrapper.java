/*
 * Measure result that forwards width, height, alignment lines, child placement and rulers to a
 * wrapped MeasureResult. It also keeps layout bookkeeping: an item, an index, start and end
 * offsets, spacing and the list of child layout items. shiftItems tries to move every unskipped
 * child by a delta in place. On success it returns a new wrapper whose index is reduced by that
 * delta, and it returns null whenever the shift cannot be done this way. getPackedSize packs the
 * delegate's height and width into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;

public final class PlaceableWrapper implements MeasureResult {

    public final int startOffset;
    public final Density layoutDirection;
    public final boolean reverse;
    public final float crossAxisOffset;
    public final ModifierMode arrangement;
    public final float offset;
    public final boolean hasCrossAxis;
    public final int spacing;
    public final CoroutineScope alignmentLines;
    public final long packedSize;
    public final MeasureResult delegate;
    public final int crossAxisSize;
    public final List children;
    public final int endOffset;
    public final int index;
    public final int mainAxisSize;
    public final LayoutItem item;

    public PlaceableWrapper(LayoutItem layoutItem, int i, boolean z, float f5, MeasureResult measureResult, float f6, boolean z2, CoroutineScope alignmentLinesOwner, Density layoutDirection, long packedSize, List list, int startOffset, int endOffset, int packedArgs, ModifierMode arrangement, int mainAxisSize, int crossAxisSize) {
        this.item = layoutItem;
        this.index = i;
        this.reverse = z;
        this.offset = f5;
        this.delegate = measureResult;
        this.crossAxisOffset = f6;
        this.hasCrossAxis = z2;
        this.alignmentLines = alignmentLinesOwner;
        this.layoutDirection = layoutDirection;
        this.packedSize = packedSize;
        this.children = list;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spacing = packedArgs;
        this.arrangement = arrangement;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    /**
     * Returns null without touching any child in these cases: a cross axis is present, there are
     * no children or no item, index minus delta leaves 0 until item.size, the first or last child
     * is skipped, or the delta reaches past the available room.
     */
    public final PlaceableWrapper shiftItems(int i, boolean z) {
        LayoutItem item;
        if (this.hasCrossAxis || this.children.isEmpty() || (item = this.item) == null) {
            return null;
        }
        int i2 = item.size;
        int i3 = this.index - i;
        if (i3 < 0 || i3 >= i2) {
            return null;
        }
        LayoutItem layoutItem = (LayoutItem) CollectionsKt.first(this.children);
        LayoutItem layoutItem2 = (LayoutItem) CollectionsKt.last(this.children);
        if (layoutItem.skipped || layoutItem2.skipped) {
            return null;
        }
        int i4 = this.endOffset;
        int i5 = this.startOffset;
        // Room to shift. For a negative delta it is how far the first and last children end past
        // startOffset and endOffset; for a positive delta it is how far they begin before them.
        // Example: delta -5, first child at 0 with size 40, start 20 gives 20; last child at 100
        // with size 40, end 130 gives 10; the room is then 10.
        int min = i < 0 ? Math.min((layoutItem.position + layoutItem.size) - i5, (layoutItem2.position + layoutItem2.size) - i4) : Math.min(i5 - layoutItem.position, i4 - layoutItem2.position);
        // The room must be strictly larger than the delta's magnitude, so room 5 with delta -5
        // fails. In the example, 10 > 5 allows the shift.
        if (i < 0) {
            if (min <= (-i)) {
                return null;
            }
        } else if (min <= i) {
            return null;
        }
        int size = this.children.size();
        for (int i6 = 0; i6 < size; i6++) {
            LayoutItem layoutItem3 = (LayoutItem) this.children.get(i6);
            boolean z2 = layoutItem3.reversed;
            int[] iArr = layoutItem3.offsets;
            // Skipped children keep their position and offsets; only the others move.
            if (!layoutItem3.skipped) {
                layoutItem3.position += i;
                for (int i7 = 0; i7 < iArr.length; i7++) {
                    // Even and odd indices hold the two coordinates of each pair. A reversed child
                    // shifts its odd entries, and any other child its even ones.
                    boolean z4 = (i7 & 1) != 0;
                    // Only the main-axis entries of the offset pairs are shifted
                    if (z2 && z4 || !z2 && !z4) {
                        iArr[i7] = iArr[i7] + i;
                    }
                }
                // When z is set, each child's rect offset moves by the same delta, on the same
                // axis as the offsets.
                if (z) {
                    int size2 = layoutItem3.children.size();
                    for (int i8 = 0; i8 < size2; i8++) {
                        DisappearingItem childRect = layoutItem3.rectProvider.getChildRect(i8, layoutItem3.lineInfo);
                        if (childRect != null) {
                            long j5 = childRect.packedOffset;
                            int x;
                            int y;
                            if (z2) {
                                // packedOffset holds x in the high 32 bits and y in the low 32
                                // bits. A reversed child moves y; any other child moves x.
                                // Example: x 10, y 20, delta 3, not reversed gives x 13, y 20.
                                x = (int) (j5 >> 32);
                                y = ((int) (j5 & 4294967295L)) + i;
                            } else {
                                x = ((int) (j5 >> 32)) + i;
                                y = (int) (j5 & 4294967295L);
                            }
                            // Masking y to 32 bits keeps a negative y from filling the high half
                            // with sign bits when it is combined with x.
                            childRect.packedOffset = y & 4294967295L | (long) x << 32;
                        }
                    }
                }
            }
        }
        // The result shares this wrapper's children and delegate and stores the delta as its
        // offset. It becomes reverse if this one already was or the delta is positive.
        return new PlaceableWrapper(this.item, this.index - i, this.reverse || i > 0, i, this.delegate, this.crossAxisOffset, this.hasCrossAxis, this.alignmentLines, this.layoutDirection, this.packedSize, this.children, this.startOffset, this.endOffset, this.spacing, this.arrangement, this.mainAxisSize, this.crossAxisSize);
    }

    public final long getPackedSize() {
        MeasureResult delegate = this.delegate;
        // Height fills the high 32 bits. Width is masked so that a negative width cannot spill
        // sign bits over the height.
        return (long) delegate.getHeight() << 32 | delegate.getWidth() & 0xffffffffL;
    }
}
