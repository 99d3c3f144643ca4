/*
 * Margin layout parameters that also carry per-child recycler state: a holder, an insets rect, and
 * two flags, with insetsStale starting true and pendingRefresh starting false. Every constructor
 * only delegates to MarginLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
   public androidx.recyclerview.widget.i holder;
   public final Rect insets = new Rect();
   public boolean insetsStale = true;
   public boolean pendingRefresh = false;

   public RecyclerLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public RecyclerLayoutParams(int width, int height) {
      super(width, height);
   }

   public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public RecyclerLayoutParams(RecyclerLayoutParams source) {
      // The cast selects the LayoutParams overload of the super constructor, and holder, insets
      // and flags are not copied from source.
      super((ViewGroup.LayoutParams) source);
   }
}
