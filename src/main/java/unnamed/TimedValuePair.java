package unnamed;

/**
 * Immutable pairing of a CallResult with a delay in milliseconds, exposed through two getters.
 */
public final class TimedValuePair implements TimedValue {
   public final CallResult source;
   public final long delayMillis;

   public TimedValuePair(CallResult source, long delayMillis) {
      super();
      this.source = source;
      this.delayMillis = delayMillis;
   }

   public final long getDelayMillis() {
      return this.delayMillis;
   }

   public final CallResult getSource() {
      return this.source;
   }
}
