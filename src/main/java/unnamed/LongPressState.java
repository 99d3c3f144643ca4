/*
 * Flags and a timestamp for a long press, tied to a required non-null MediaSourceBase owner; a new
 * instance starts active and not pending.
 */
package unnamed;

public final class LongPressState {
   public final MediaSourceBase owner;
   public boolean active;
   public boolean pending;
   public long timestamp;

   public LongPressState(MediaSourceBase mediaSourceBase) {
      if (mediaSourceBase == null) {
         throw new NullPointerException();
      } else {
         this.owner = mediaSourceBase;
         this.active = true;
         // Long.MIN_VALUE lies below any real timestamp.
         this.timestamp = Long.MIN_VALUE;
      }
   }
}
