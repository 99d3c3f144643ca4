/*
 * Mutable holder of views, handlers, start and end coordinates, status flags and a saved bundle;
 * it has no behavior and every field starts at its Java default.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class TransitionState {
   public MenuBuilder panel;
   public View anchorView;
   public View targetView;
   public GestureHandler gesture;
   public TransitionHandler transition;
   public MotionTracker motion;
   public int startX;
   public int startY;
   public int endX;
   public int endY;
   public boolean isVisible;
   public boolean isAnimating;
   public boolean isLocked;
   public boolean isReady;
   public boolean isDragging;
   public Bundle savedState;
}
