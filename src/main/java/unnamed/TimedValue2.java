/*
 * Pairs a finger id with an optional timestamp, which may be null.
 */
package unnamed;

public final class TimedValue2 implements VariantMarker {
   public final long fingerId;
   public final Long timestamp;

   public TimedValue2(long fingerId, Long timestamp) {
      super();
      this.fingerId = fingerId;
      this.timestamp = timestamp;
   }
}
