/*
 * Immutable pairing of a timestamp with a string key.
 */
package unnamed;

public final class TimedKey implements MarkerOne {
   public final long timestamp;

   public final String key;

   public TimedKey(long timestamp, String key) {
      this.timestamp = timestamp;
      this.key = key;
   }
}
