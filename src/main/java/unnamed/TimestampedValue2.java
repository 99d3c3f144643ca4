/*
 * Immutable TimedValue holding a timestamp, a boxed duration that may be null, and an active flag.
 */
package unnamed;

// Timestamp wrapper
public final class TimestampedValue2 implements TimedValue {
   public final long timestamp;
   public final Long duration;
   public final boolean isActive;
   public TimestampedValue2(long timestamp, Long duration, boolean isActive) {
      this.timestamp = timestamp;
      this.duration = duration;
      this.isActive = isActive;
   }
}
