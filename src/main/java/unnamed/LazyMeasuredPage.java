/*
 * Measure result for a lazy layout. It delegates size, alignment lines, rulers and placement to
 * the wrapped MeasureResult, and carries scroll state and the list of visible items. copyScrolled
 * tries to apply a small scroll by shifting the offsets of items already measured. It returns null
 * when a full remeasure is needed. shiftMainAxis and packedSize work on longs that pack two 32-bit
 * ints, the x or width in the high half and the y or height in the low half.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasureResult;
import kotlinx.coroutines.CoroutineScope;

public final class LazyMeasuredPage implements MeasureResult {
   public final LayoutGroup firstLine;
   public final int startIndex;
   public final boolean canScrollForward;
   public final float consumedScroll;
   public final MeasureResult measureResult;
   public final float extraScroll;
   public final boolean remeasureNeeded;
   public final CoroutineScope coroutineScope;
   public final Density density;
   public final int slotCount;
   public final Function1 layoutCallback;
   public final Function1 prefetchCallback;
   public final List visibleItems;
   public final int viewportStart;
   public final int viewportEnd;
   public final int totalCount;
   public final Orientation orientation;
   public final int afterContentPadding;
   public final int mainAxisSpacing;

   public LazyMeasuredPage(LayoutGroup firstLine, int startIndex, boolean canScrollForward, float consumedScroll, MeasureResult measureResult, float extraScroll, boolean remeasureNeeded, CoroutineScope coroutineScope, Density density, int slotCount, Function1 layoutCallback,
         Function1 prefetchCallback, List visibleItems, int viewportStart, int viewportEnd, int totalCount, Orientation orientation, int afterContentPadding, int mainAxisSpacing) {
      this.firstLine = firstLine;
      this.startIndex = startIndex;
      this.canScrollForward = canScrollForward;
      this.consumedScroll = consumedScroll;
      this.measureResult = measureResult;
      this.extraScroll = extraScroll;
      this.remeasureNeeded = remeasureNeeded;
      this.coroutineScope = coroutineScope;
      this.density = density;
      this.slotCount = slotCount;
      this.layoutCallback = layoutCallback;
      this.prefetchCallback = prefetchCallback;
      this.visibleItems = visibleItems;
      this.viewportStart = viewportStart;
      this.viewportEnd = viewportEnd;
      this.totalCount = totalCount;
      this.orientation = orientation;
      this.afterContentPadding = afterContentPadding;
      this.mainAxisSpacing = mainAxisSpacing;
   }

   @Override
   public final int getHeight() {
      return measureResult.getHeight();
   }

   @Override
   public final int getWidth() {
      return measureResult.getWidth();
   }

   @Override
   public final Map getAlignmentLines() {
      return measureResult.getAlignmentLines();
   }

   @Override
   public final void placeChildren() {
      measureResult.placeChildren();
   }

   @Override
   public final Function1 getRulers() {
      return measureResult.getRulers();
   }

   // Returns a copy shifted by the scroll delta, or null when a full remeasure is required.
   public final LazyMeasuredPage copyScrolled(int delta, boolean updateAnimations) {
      // Every guard must pass: no pending remeasure, at least one visible item, a non-null
      // firstLine, the new start index in range, no animation on either edge item, and a delta
      // smaller than the edge margin.
      if (!this.remeasureNeeded) {
         List visibleItems = this.visibleItems;
         if (!visibleItems.isEmpty()) {
            LayoutGroup firstLine = this.firstLine;
            if (firstLine != null) {
               int itemsCount = firstLine.itemsCount;
               // For example, startIndex 5 and delta 3 give 2, which must be at least 0 and below
               // firstLine.itemsCount.
               int newStartIndex = startIndex - delta;
               if (newStartIndex >= 0 && newStartIndex < itemsCount) {
                  LazyLayoutItem first = (LazyLayoutItem) CollectionsKt.N(visibleItems);
                  LazyLayoutItem last = (LazyLayoutItem) CollectionsKt.U(visibleItems);
                  if (!first.hasAnimations && !last.hasAnimations) {
                     int viewportEnd = this.viewportEnd;
                     int viewportStart = this.viewportStart;
                     Orientation orientation = this.orientation;
                     // Example with viewport 0 to 1000, first item at -50 and last at 950, both of
                     // size 100: delta -30 checks min(50, 50) > 30; delta 30 checks min(50, 50) >
                     // 30; delta 60 fails. A delta of 0 takes the second test and needs a positive
                     // margin.
                     if (delta < 0 ? Math.min(ItemIndex.mainAxisOffset(first, orientation) + first.mainAxisSize - viewportStart, ItemIndex.mainAxisOffset(last, orientation) + last.mainAxisSize - viewportEnd) > -delta
                           : Math.min(viewportStart - ItemIndex.mainAxisOffset(first, orientation), viewportEnd - ItemIndex.mainAxisOffset(last, orientation)) > delta) {
                        int size = visibleItems.size();
                        for (int index = 0; index < size; index++) {
                           LazyLayoutItem item = (LazyLayoutItem) visibleItems.get(index);
                           // Animated items keep their offsets; the edge items were already
                           // confirmed not to be animating.
                           if (!item.hasAnimations) {
                              long offset = item.offset;
                              // Shift the main-axis half of the packed offset by the delta.
                              item.offset = shiftMainAxis(offset, delta, orientation);
                              // With updateAnimations set, each placeable's disappearing-item
                              // offset that the animator has for this index and key is shifted by
                              // the same delta.
                              if (updateAnimations) {
                                 int placeableCount = item.placeables.size();
                                 for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                                    DisappearingItem animation = item.animator.itemAt(placeableIndex, item.key);
                                    if (animation != null) {
                                       long animationOffset = animation.offset;
                                       animation.offset = shiftMainAxis(animationOffset, delta, orientation);
                                    }
                                 }
                              }
                           }
                        }
                        // Forward scrolling is reported as possible if it already was or if this
                        // delta is positive.
                        boolean scrolledForward = this.canScrollForward || delta > 0;
                        // The whole delta is reported as consumed, because the shift either
                        // applies fully or null is returned.
                        float consumed = delta;
                        // The new page shares the same visibleItems list, whose items were mutated
                        // in place above, so this page's items show the shifted offsets too.
                        return new LazyMeasuredPage(this.firstLine, newStartIndex, scrolledForward, consumed, measureResult, this.extraScroll, this.remeasureNeeded, coroutineScope, this.density, slotCount, layoutCallback, this.prefetchCallback, this.visibleItems,
                              this.viewportStart, this.viewportEnd, totalCount, orientation, afterContentPadding, mainAxisSpacing);
                     }
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Vertical adds delta to the low half (y), otherwise to the high half (x), using int arithmetic
    * that wraps within 32 bits; for x = 10, y = 20, vertical, delta 5 gives x = 10, y = 25.
    */
   private static long shiftMainAxis(long offset, int delta, Orientation orientation) {
      if (orientation == Orientation.Vertical) {
         return (long) (int) (offset >> 32) << 32 | (int) (offset & 0xffffffffL) + delta & 0xffffffffL;
      }
      return (long) ((int) (offset >> 32) + delta) << 32 | offset & 0xffffffffL;
   }

   /**
    * Width goes in the high 32 bits and height in the low; for 300 by 200 this is 300 << 32 | 200.
    */
   public final long packedSize() {
      MeasureResult measureResult = this.measureResult;
      return (long) measureResult.getWidth() << 32 | measureResult.getHeight() & 0xffffffffL;
   }
}
