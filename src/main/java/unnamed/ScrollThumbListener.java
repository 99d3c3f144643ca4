/*
 * Updates a fast-scroller decoration each time the RecyclerView scrolls. It recomputes whether
 * each axis needs a thumb, then sizes and positions each visible thumb from the scroll offset and
 * range. The decoration's state moves to 0 when nothing is scrollable and to 1 when something is.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollThumbListener extends ScrollListenerBase {
   public final FastScrollerDecoration decoration;

   public ScrollThumbListener(FastScrollerDecoration decoration) {
      this.decoration = decoration;
   }

   @Override
   public final void onScrolled(RecyclerView view, int dx, int dy) {
      int horizontalOffset = view.computeHorizontalScrollOffset();
      int verticalOffset = view.computeVerticalScrollOffset();
      FastScrollerDecoration decoration = this.decoration;
      int minimumRange = decoration.minimumRange;
      int verticalRange = decoration.recyclerView.computeVerticalScrollRange();
      int height = decoration.viewHeight;
      // An axis shows a thumb only when content is longer than the view on that axis and the view
      // is at least minimumRange long.
      decoration.verticalVisible = verticalRange - height > 0 && height >= minimumRange;
      int horizontalRange = decoration.recyclerView.computeHorizontalScrollRange();
      int width = decoration.viewWidth;
      boolean horizontalVisible;
      if (horizontalRange - width > 0 && width >= minimumRange) {
         horizontalVisible = true;
      } else {
         horizontalVisible = false;
      }
      decoration.horizontalVisible = horizontalVisible;
      boolean verticalVisible = decoration.verticalVisible;
      if (!verticalVisible && !horizontalVisible) {
         // With neither thumb visible, the state is reset to 0 unless it already is 0.
         if (decoration.state != 0) {
            decoration.setState(0);
            return;
         }
      } else {
         if (verticalVisible) {
            float f = height;
            // The centre maps the viewport middle onto the view: height 1000, offset 1000 and
            // range 4000 give (500 + 1000) * 1000 / 4000 = 375. The thumb height is 1000 * 1000 /
            // 4000 = 250 in integer math, capped at the view height.
            decoration.verticalThumbCenter = (int) ((f / 2.0F + verticalOffset) * f / verticalRange);
            decoration.verticalThumbHeight = Math.min(height, height * height / verticalRange);
         }
         if (decoration.horizontalVisible) {
            float f = width;
            decoration.horizontalThumbCenter = (int) ((f / 2.0F + horizontalOffset) * f / horizontalRange);
            decoration.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
         }
         int state = decoration.state;
         // Only states 0 and 1 are moved to 1; any other state is left unchanged.
         if (state == 0 || state == 1) {
            decoration.setState(1);
            return;
         }
      }
   }
}
