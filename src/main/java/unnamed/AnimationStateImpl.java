/*
 * Holds one animation's state: the current value in Compose snapshot state, the velocity as an
 * AnimationVector, the last frame and finish times, and a running flag. The converter turns a
 * value into a vector (first) and a vector back into a value (second). getVelocity and toString
 * rely on the second direction.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationStateImpl implements ValueHolder14 {
   public final FunctionPair converter;
   public final BundleState value;
   public AnimationVector animation;
   public long lastFrameTime;
   public long finishedTime;
   public boolean isRunning;

   public AnimationStateImpl(FunctionPair converter, Object initialValue, AnimationVector initialVelocity, int mask) {
      // When bit 4 of mask is set, initialVelocity is discarded and the velocity is built from the
      // value instead. Both times start at Long.MIN_VALUE and isRunning starts false.
      this(converter, initialValue, (mask & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   public AnimationStateImpl(FunctionPair converter, Object initialValue, AnimationVector initialVelocity, long lastFrameTime, long finishedTime, boolean isRunning) {
      this.converter = converter;
      this.value = SnapshotStateKt.mutableStateOf$default(initialValue, null, 2, null);
      AnimationVector vector;
      if(initialVelocity != null) {
         // The supplied velocity is copied, so later writes to this.animation do not reach the
         // caller's vector.
         vector = ComposableLambdas.copyVector(initialVelocity);
      } else {
         // With no velocity, the value's own vector is created and then reset, so the velocity has
         // the same dimensions as the value.
         vector = (AnimationVector)converter.first.invoke(initialValue);
         vector.reset();
      }

      this.animation = vector;
      this.lastFrameTime = lastFrameTime;
      this.finishedTime = finishedTime;
      this.isRunning = isRunning;
   }

   public final Object getVelocity() {
      // Converts the stored vector back through converter.second, so the velocity is reported in
      // the value's type.
      return this.converter.second.invoke(this.animation);
   }

   @Override
   public final Object getValue() {
      return this.value.getValue();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnimationState(value=");
      builder.append(this.value.getValue());
      builder.append(", velocity=");
      builder.append(this.getVelocity());
      builder.append(", isRunning=");
      builder.append(this.isRunning);
      builder.append(", lastFrameTimeNanos=");
      builder.append(this.lastFrameTime);
      builder.append(", finishedTimeNanos=");
      builder.append(this.finishedTime);
      builder.append(')');
      return builder.toString();
   }
}
