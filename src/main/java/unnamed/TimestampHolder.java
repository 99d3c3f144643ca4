package unnamed;

/**
 * Immutable TimestampSource that returns the millisecond value given at construction.
 */
public final class TimestampHolder implements TimestampSource {
   public final long timeMillis;

   public TimestampHolder(long timeMillis) {
      super();
      this.timeMillis = timeMillis;
   }

   public final long getTimeMillis() {
      return this.timeMillis;
   }
}
