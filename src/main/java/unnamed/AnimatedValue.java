/*
 * Holds one animated value. The current value and an active flag are Compose mutable states;
 * target, duration and startTime are fields that can be reassigned, and startTime starts at
 * Long.MIN_VALUE. finish sets active to false before running onFinished, so the callback already
 * sees the inactive flag. compute passes the current target through the second function of the
 * converter pair.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimatedValue {
   public final FunctionPair pair;
   public final Object tag;
   public final long delay;
   public final Function0 onFinished;
   public final BundleState valueState;
   public TransitionSpec target;
   public long duration;
   public long startTime;
   public final BundleState active;

   public AnimatedValue(Object initialValue, FunctionPair typeConverter, TransitionSpec target, long duration, Object tag, long startDelay, Function0 onFinished) {
      this.pair = typeConverter;
      this.tag = tag;
      this.delay = startDelay;
      this.onFinished = onFinished;
      this.valueState = ComposeFlows.mutableStateOf(initialValue);
      this.target = ComposableLambdas.rememberLatest(target);
      this.duration = duration;
      this.startTime = Long.MIN_VALUE;
      this.active = ComposeFlows.mutableStateOf(Boolean.TRUE);
   }

   public final void finish() {
      this.active.setValue(Boolean.FALSE);
      this.onFinished.invoke();
   }

   public final Object compute() {
      return this.pair.second.invoke(this.target);
   }
}
