/*
 * Answers item, page and scroll queries for a scrollable list by reading its current layout info
 * and scroll state on every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ScrollLayoutInfo implements ModifierConfig {
   public final IntPairState state;

   public ScrollLayoutInfo(IntPairState state) {
      this.state = state;
   }

   @Override
   public final int getItemCount() {
      return this.state.layoutInfo().totalItemsCount;
   }

   @Override
   public final int getPageCount() {
      // Returns 0 when nothing is visible, and 1 when the average is 0, which also avoids dividing
      // by zero. Otherwise it returns the viewport over the average, at least 1. Example: 1000 /
      // 300 gives 3, and 1000 / 1500 gives 0, raised to 1.
      if(this.state.layoutInfo().visibleItemsInfo.isEmpty()) {
         return 0;
      } else {
         int viewport = LayoutMetrics.viewportSpan(this.state.layoutInfo());
         int average = ComposeUiHelpers.computeAverageRating(this.state.layoutInfo());
         if(average == 0) {
            return 1;
         } else {
            int pages = viewport / average;
            average = pages;
            if(pages < 1) {
               average = 1;
            }

            return average;
         }
      }
   }

   @Override
   public final boolean hasVisibleItems() {
      return this.state.layoutInfo().visibleItemsInfo.isEmpty() ^ true;
   }

   @Override
   public final int getLastVisibleIndex() {
      // Takes the index of the visible item that CollectionsKt.U returns, capped at the last valid
      // item index.
      return Math.min(this.getItemCount() - 1, ((VisibleItemInfo)CollectionsKt.U(this.state.layoutInfo().visibleItemsInfo)).index);
   }

   @Override
   public final int getMaxScrollOffset() {
      // A negative maximum offset is reported as 0.
      return Math.max(0, ((IntValueHolder)this.state.scrollInfo.maxOffsetState).getIntValue());
   }
}
