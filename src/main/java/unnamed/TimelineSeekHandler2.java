/*
 * Per-frame callback that does nothing while the controller is stopped. Otherwise it turns a frame
 * time in nanoseconds into elapsed playback time and seeks the controller to it. The first frame
 * sets the clock base and marks playback as playing, and elapsed time is scaled by speed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineSeekHandler2 implements Function1 {
   public final TimelineController controller;
   public final float speed;

   public TimelineSeekHandler2(TimelineController controller, float speed) {
      this.controller = controller;
      this.speed = speed;
   }

   @Override
   public final Object invoke(Object frameTime) {
      long frameTimeNanos = (Long) frameTime;
      TimelineController controller = this.controller;
      boolean stopped = controller.isStopped();
      Clock clock = controller.clock;
      if (!stopped) {
         // The first frame fixes the start time of the clock
         if (((LongStateRecord) ListenerRegistry2.readRecord(clock.state, clock)).value == Long.MIN_VALUE) {
            clock.setBase(frameTimeNanos);
            controller.playback.isPlaying.setValue(Boolean.TRUE);
         }

         // Elapsed time is measured from the clock base and divided by speed, so 2,000,000 ns at
         // speed 2 gives 1,000,000.
         long elapsed = frameTimeNanos - ((LongStateRecord) ListenerRegistry2.readRecord(clock.state, clock)).value;
         float speed = this.speed;
         // A speed of 0 leaves elapsed time unscaled, which avoids dividing by zero, and is passed
         // to seekTo as true.
         if (speed != 0.0F) {
            elapsed = DensityUtils.roundToLong((double) elapsed / speed);
         }

         // While a seek is pending, the offset base is left as it is.
         if (controller.pendingSeek == null) {
            controller.offset.setBase(elapsed);
         }

         controller.seekTo(elapsed, speed == 0.0F);
      }
      return Unit.INSTANCE;
   }
}
