/*
 * Configures a ValueAnimator that is passed in as the argument of a Kotlin one-argument function.
 * It applies the start delay, duration and interpolator captured at construction, then returns
 * Unit. The type code only picks a switch branch. Every branch, including the default, casts the
 * argument the same way and makes the same three calls.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimatorConfigurer extends Lambda implements Function1 {
   public final int type;
   public final long duration;
   public final long startDelay;
   public final Interpolator interpolator;

   /**
    * The constructor takes start delay first and duration second, unlike the field order.
    * ValueAnimator reads both values in milliseconds.
    */
   public AnimatorConfigurer(long startDelay, long duration, Interpolator interpolator, int type) {
      // Passing 1 to the Kotlin Lambda base records that this function takes one argument.
      super(1);
      this.type = type;
      this.startDelay = startDelay;
      this.duration = duration;
      this.interpolator = interpolator;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a ValueAnimator, or the cast throws ClassCastException in every
      // branch.
      switch(this.type) {
      case 0: {
         ValueAnimator animator = (ValueAnimator)value;
         animator.setStartDelay(this.startDelay);
         animator.setDuration(this.duration);
         animator.setInterpolator((TimeInterpolator)this.interpolator);
         return Unit.INSTANCE;
      }
      case 1: {
         ValueAnimator animator = (ValueAnimator)value;
         animator.setStartDelay(this.startDelay);
         animator.setDuration(this.duration);
         animator.setInterpolator((TimeInterpolator)this.interpolator);
         return Unit.INSTANCE;
      }
      case 2: {
         ValueAnimator animator = (ValueAnimator)value;
         animator.setStartDelay(this.startDelay);
         animator.setDuration(this.duration);
         animator.setInterpolator((TimeInterpolator)this.interpolator);
         return Unit.INSTANCE;
      }
      default: {
         ValueAnimator animator = (ValueAnimator)value;
         animator.setStartDelay(this.startDelay);
         animator.setDuration(this.duration);
         animator.setInterpolator((TimeInterpolator)this.interpolator);
         return Unit.INSTANCE;
      }
      }
   }
}
