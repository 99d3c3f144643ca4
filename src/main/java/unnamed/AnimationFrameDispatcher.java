/*
 * Gathers per-frame animation callbacks and posts a Choreographer frame callback that runs
 * frameRunnable when the first callback arrives. On API 33 and later, that first arrival also
 * reads the animator duration scale and registers one change listener. The helper objects built in
 * the constructor, and the duration scale observer, each receive this instance, so they share its
 * callback list and fields.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationFrameDispatcher {
   public static final ThreadLocal perThreadChoreographer = new ThreadLocal();
   public DurationScaleObserver durationScaleObserver;
   public final CallbackQueue callbackQueue;
   public final ArrayList callbacks;
   public final AppComponentHolder callbackDispatcher;
   public final TaskRunnable2 frameRunnable;
   public boolean isRunning = false;
   public float durationScale = 1.0F;
   public final AiPrompt host;

   public AnimationFrameDispatcher(AiPrompt host) {
      CallbackQueue queue = new CallbackQueue(0);
      this.callbackQueue = queue;
      this.callbacks = new ArrayList();
      this.callbackDispatcher = new AppComponentHolder(this);
      this.frameRunnable = new TaskRunnable2(this, 5);
      this.host = host;
   }

   public final void addCallback(ValueAnimation callback) {
      int count = this.callbacks.size();
      ArrayList callbacks = this.callbacks;
      // A frame callback is posted only when the list is empty, so it is not posted again while
      // callbacks are already waiting.
      if (count == 0) {
         Object choreographer = this.host.choreographer;
         ChoreographerCallback frameCallback = new ChoreographerCallback(this.frameRunnable, 0);
         ((Choreographer)choreographer).postFrameCallback(frameCallback);
         if (Build.VERSION.SDK_INT >= 33) {
            this.durationScale = ValueAnimator.getDurationScale();
            if (this.durationScaleObserver == null) {
               this.durationScaleObserver = new DurationScaleObserver(this);
            }

            DurationScaleObserver observer = this.durationScaleObserver;
            // The null check on the listener field means later empty-to-nonempty transitions never
            // register a second listener for the same observer.
            if (observer.listener == null) {
               DurationScaleListener listener = new DurationScaleListener(observer);
               observer.listener = listener;
               ValueAnimator.registerDurationScaleChangeListener(listener);
            }
         }
      }

      // Duplicates are ignored, so the list keeps at most one entry per callback.
      if (!callbacks.contains(callback)) {
         callbacks.add(callback);
      }
   }
}
