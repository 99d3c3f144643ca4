package unnamed;

/**
 * TimeValue pairing a millisecond timestamp with a boxed Long; the constructor accepts null for
 * the value.
 */
public final class TimedValue implements TimeValue {
   public final long timeMillis;

   public TimedValue(long timeMillis, Long value) {
      super();
      this.timeMillis = timeMillis;
      this.value = value;
   }

   public final Long value;
}
