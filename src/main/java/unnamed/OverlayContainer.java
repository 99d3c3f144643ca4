/*
 * Sets up a hidden overlay view inside a ViewGroup. Both inset states start at Insets2.NONE, and
 * the color is copied from the group's background. The overlay gets an insets listener and an
 * insets animation callback, both built around this container. If every child's attach state
 * matches the group's, the overlay is added to the group at once. Otherwise an AttachListener
 * holding the group and the overlay is registered on the last mismatched child instead.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

// Hosts an overlay view inside a view group and tracks its insets and background color
public final class OverlayContainer {
   public final ArrayList children;
   public Insets2 currentState;
   public Insets2 targetState;
   public int backgroundColor;
   public final BackgroundColorView overlayView;

   public OverlayContainer(ViewGroup group) {
      this.children = new ArrayList();
      this.currentState = Insets2.NONE;
      this.targetState = this.currentState;
      Drawable background = group.getBackground();
      // A missing background or one that is not a ColorDrawable gives color 0.
      this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable)background).getColor() : 0;
      this.overlayView = new BackgroundColorView(this, group.getContext(), group);
      // Visibility 8 is View.GONE, so the overlay takes no layout space, and setWillNotDraw(true)
      // lets the framework skip its drawing.
      this.overlayView.setVisibility(8);
      this.overlayView.setWillNotDraw(true);
      DelegatingCallback insetsListener = new DelegatingCallback(this, 14);
      WeakHashMap viewMap = ViewInsetsSupport.viewMap;
      WindowInsetsCompatHelper.setInsetsListenerCompat(this.overlayView, insetsListener);
      ViewInsetsSupport.setInsetsAnimationCallback(this.overlayView, new OverlayListener(this));
      View mismatched = null;

      // Find the last child whose attach state differs from the container's
      for(int i = group.getChildCount() - 1; i >= 0; --i) {
         View child = group.getChildAt(i);
         if (child.isAttachedToWindow() != group.isAttachedToWindow()) {
            mismatched = child;
            break;
         }
      }

      if (mismatched == null) {
         // Index 0 puts the overlay first in drawing order, behind the group's other children.
         group.addView(this.overlayView, 0);
      } else {
         mismatched.addOnAttachStateChangeListener(new AttachListener(group, this.overlayView));
      }
   }
}
