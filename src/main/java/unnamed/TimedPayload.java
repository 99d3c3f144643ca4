/*
 * Immutable TimedEntry that pairs a timestamp in milliseconds with an AirportTipPhoto payload and
 * exposes both through getters.
 */
package unnamed;

public final class TimedPayload implements TimedEntry {
   public final AirportTipPhoto payload;
   public final long timeMillis;

   public TimedPayload(long timeMillis, AirportTipPhoto payload) {
      this.timeMillis = timeMillis;
      this.payload = payload;
   }

   public final long getTimeMillis() {
      return this.timeMillis;
   }

   public final AirportTipPhoto getPayload() {
      return this.payload;
   }
}
