/*
 * Singleton helpers that reverse an AnimatorSet or jump it to a given play time.
 */
package unnamed;

import android.animation.AnimatorSet;

import org.jetbrains.annotations.NotNull;

public final class AnimatorHelper {
   public static final AnimatorHelper INSTANCE = new AnimatorHelper();

   public final void reverseAnimator(@NotNull AnimatorSet $this$reverseAnimator) {
      $this$reverseAnimator.reverse();
   }

   /**
    * setCurrentPlayTime takes the play time in milliseconds.
    */
   public final void seekAnimator(@NotNull AnimatorSet $this$seekAnimator, long second) {
      $this$seekAnimator.setCurrentPlayTime(second);
   }
}
