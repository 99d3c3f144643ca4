/*
 * Sets a view's clip bounds around a clip animation: when the animator ends it applies endClip, or
 * startClip if the animation ran in reverse. Pausing stores the view's current clip, or
 * ClipBoundsTransition.NO_CLIP when there is none, in the transition_clip tag and shows endClip.
 * Resuming puts the stored clip back and clears the tag, so onResume relies on an earlier onPause.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import com.norraren.android.R;

public final class ClipBoundsAnimatorListener extends AnimatorListenerAdapter implements TransitionCallbacks {
   public final View view;
   public final Rect startClip;
   public final Rect endClip;

   public ClipBoundsAnimatorListener(View view, Rect startClip, Rect endClip) {
      this.view = view;
      this.startClip = startClip;
      this.endClip = endClip;
   }

   @Override
   public final void onStart(AnimatorSet transition) {
   }

   @Override
   public final void onPause() {
      final View view = this.view;
      Rect clipBounds;
      if ((clipBounds = view.getClipBounds()) == null) {
         clipBounds = ClipBoundsTransition.NO_CLIP;
      }

      view.setTag(R.id.transition_clip, clipBounds);
      view.setClipBounds(this.endClip);
   }

   @Override
   public final void onCancel(AnimatorSet transition) {
   }

   @Override
   public final void onResume() {
      final View view = this.view;
      view.setClipBounds((Rect)view.getTag(R.id.transition_clip));
      view.setTag(R.id.transition_clip, (Object)null);
   }

   @Override
   public final void onEnd(AnimatorSet transition) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The one-argument callback is treated as a forward run and so applies endClip.
      this.onAnimationEnd(animator, false);
   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      final View view = this.view;
      final Rect clip;
      if (!isReverse) {
         clip = this.endClip;
      } else {
         clip = this.startClip;
      }

      view.setClipBounds(clip);
   }
}
