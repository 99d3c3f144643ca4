/*
 * Tells whether a view's pressed state should be delayed, by walking up its parents. The answer is
 * true as soon as a ViewGroup ancestor reports shouldDelayChildPressedState, and false on reaching
 * a null parent or one that is not a ViewGroup. tapTimeout is read once, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class TouchUtils {
   public static final long tapTimeout = ViewConfiguration.getTapTimeout();

   public static final boolean shouldDelayPressedState(ViewLike view) {
      // ParcelWriter.resolveView supplies the real view for the ViewLike; the walk starts at its
      // parent, not at the view itself.
      ViewParent parent = ParcelWriter.resolveView(view).getParent();

      boolean delay;
      while(true) {
         delay = false;
         // A parent that is not a ViewGroup, such as the view root, ends the walk with false.
         if (parent == null || !(parent instanceof ViewGroup)) {
            break;
         }

         ViewGroup group = (ViewGroup)parent;
         if (group.shouldDelayChildPressedState()) {
            delay = true;
            break;
         }

         parent = group.getParent();
      }

      return delay;
   }
}
