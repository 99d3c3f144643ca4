package unnamed;

/**
 * Immutable pair of a source and a delay in milliseconds.
 */
public final class TimedValuePair implements TimedValue {
   public final DefaultsHolder3 source;
   public final long delayMillis;

   public TimedValuePair(DefaultsHolder3 source, long delayMillis) {
      super();
      this.source = source;
      this.delayMillis = delayMillis;
   }

   public final long getDelayMillis() {
      return this.delayMillis;
   }

   public final DefaultsHolder3 getSource() {
      return this.source;
   }
}
