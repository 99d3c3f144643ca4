/*
 * Base for an animated value driven by keyframes. Callers set a progress, the keyframe container
 * tracks the current keyframe, and getValue turns that keyframe and its progress into a value
 * through the subclass's computeValue, or through computeSplitValue when separate x and y
 * interpolators exist. Results are cached and reused while the container still covers the progress
 * and requiresRecalc is false. Listeners added through addListener are told when setProgress
 * changes progress and the container accepts the new value.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
   public final ArrayList listeners;
   public final FloatList keyframes;
   public boolean frozen;
   /**
    * Last result of getValue, returned again until a recalculation is needed.
    */
   public Object cachedValue;
   public float progress;
   public float minValue;
   public float maxValue;

   /**
    * The container depends on the list size: an empty list gets EmptyKeyframeList, a single
    * keyframe gets ProgressRangeState, and larger lists get KeyframeTrack.
    */
   public KeyframeAnimation(List keyframeList) {
      this.listeners = new ArrayList(1);
      this.frozen = false;
      this.progress = 0.0F;
      this.cachedValue = null;
      // -1 means the bound has not yet been read from the keyframes; setProgress fills both bounds
      // lazily.
      this.minValue = -1.0F;
      this.maxValue = -1.0F;
      if(keyframeList.isEmpty()) {
         this.keyframes = new EmptyKeyframeList(18);
      } else if(keyframeList.size() == 1) {
         this.keyframes = new ProgressRangeState(keyframeList);
      } else {
         this.keyframes = new KeyframeTrack(keyframeList);
      }

   }

   public final void addListener(AnimationListener listener) {
      this.listeners.add(listener);
   }

   /**
    * Subclasses without per-axis support keep this default, which throws. getValue calls it only
    * when a keyframe has both x and y interpolators.
    */
   public Object computeSplitValue(Keyframe2 keyframe, float linearProgress, float xProgress, float yProgress) {
      throw new UnsupportedOperationException("This animation does not support split dimensions!");
   }

   public abstract Object computeValue(Keyframe2 keyframe, float interpolatedProgress);

   /**
    * Returns 0 when the current keyframe is missing, static or has no interpolator; otherwise it
    * applies the interpolator to the linear progress.
    */
   public final float getInterpolatedProgress() {
      Keyframe2 keyframe = (Keyframe2)this.keyframes.iterator();
      if(keyframe != null && !keyframe.isStatic()) {
         TimeInterpolator interpolator = keyframe.interpolator;
         return interpolator != null?interpolator.getInterpolation(this.getLinearProgress()):0.0F;
      } else {
         return 0.0F;
      }
   }

   public final float getLinearProgress() {
      if(this.frozen) {
         return 0.0F;
      } else {
         Keyframe2 keyframe = (Keyframe2)this.keyframes.iterator();
         // Rescales progress to the keyframe's own range. For example, progress 0.5 in a keyframe
         // spanning 0.25 to 0.75 gives (0.5 - 0.25) / 0.5 = 0.5; a frozen animation or a static
         // keyframe gives 0.
         return keyframe.isStatic()?0.0F:(this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
      }
   }

   public Object getValue() {
      float linearProgress = this.getLinearProgress();
      // The cached value is reused only when keyframes.contains accepts the linear progress and
      // the subclass does not demand a recalculation.
      if(this.keyframes.contains(linearProgress) && !this.requiresRecalc()) {
         return this.cachedValue;
      } else {
         Object value;
         Keyframe2 keyframe = (Keyframe2)this.keyframes.iterator();
         TimeInterpolator xInterpolator = keyframe.xInterpolator;
         TimeInterpolator yInterpolator = keyframe.yInterpolator;
         if(xInterpolator != null && yInterpolator != null) {
            value = this.computeSplitValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
         } else {
            value = this.computeValue(keyframe, this.getInterpolatedProgress());
         }

         this.cachedValue = value;
         return value;
      }
   }

   public boolean requiresRecalc() {
      return false;
   }

   /**
    * Clamps the value between minValue, taken from keyframes.last(), and maxValue, taken from
    * keyframes.first(). For example, with bounds 0.2 and 0.8, an input of 0.9 becomes 0.8. An
    * empty container makes the call do nothing.
    */
   public void setProgress(float value) {
      if(!this.keyframes.isEmpty()) {
         if(this.minValue == -1.0F) {
            this.minValue = this.keyframes.last();
         }

         if(value < this.minValue) {
            if(this.minValue == -1.0F) {
               this.minValue = this.keyframes.last();
            }

            value = this.minValue;
         } else {
            if(this.maxValue == -1.0F) {
               this.maxValue = this.keyframes.first();
            }

            if(value > this.maxValue) {
               if(this.maxValue == -1.0F) {
                  this.maxValue = this.keyframes.first();
               }

               value = this.maxValue;
            }
         }

         // Listeners are notified only when progress actually changes and keyframes.add accepts
         // the new value.
         if(value != this.progress) {
            this.progress = value;
            if(this.keyframes.add(value)) {
               int i = 0;

               while(true) {
                  if(i >= this.listeners.size()) {
                     break;
                  }

                  ((AnimationListener)this.listeners.get(i)).onValueChanged();
                  ++i;
               }
            }
         }
      }

   }
}
