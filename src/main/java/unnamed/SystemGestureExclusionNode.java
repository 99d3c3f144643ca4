/*
 * Reads and writes the host view's system gesture exclusion rectangles. getRectHolder copies the
 * view's current list into a new MutableList, and applyRectHolder sets the view's list from one.
 */
package unnamed;

import android.graphics.Rect;

public final class SystemGestureExclusionNode extends ExclusionRectNode {
   @Override
   public final MutableList getRectHolder() {
      MutableList rects = new MutableList(new Rect[16]);
      rects.addAll(ParcelWriter.requireView(this).getSystemGestureExclusionRects(), rects.size);
      return rects;
   }

   @Override
   public final void applyRectHolder(MutableList rectList) {
      ParcelWriter.requireView(this).setSystemGestureExclusionRects(rectList.asList());
   }
}
