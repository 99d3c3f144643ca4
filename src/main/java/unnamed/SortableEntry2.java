/*
 * Buffer entry that adds a sequence number and orders entries by flag 4 first, then by timeUs,
 * then by sequence.
 */
package unnamed;

public final class SortableEntry2 extends PositionedBuffer implements Comparable {
   public long sequence;

   public SortableEntry2(int mode) {
      super(mode);
   }

   // Entries carrying flag 4 sort last; the rest by time, then by sequence.
   @Override
   public final int compareTo(Object other) {
      SortableEntry2 entry = (SortableEntry2)other;
      // If only one of the two entries has flag 4, the one without it returns -1 and the flagged
      // one falls through to 1.
      if (this.hasFlag(4) != entry.hasFlag(4)) {
         if (!this.hasFlag(4)) {
            return -1;
         }
      } else {
         long delta = this.timeUs - entry.timeUs;
         if (delta == 0L) {
            // Example: both timeUs are 100 and the sequences are 3 and 5, so delta is -2 and this
            // entry sorts first.
            delta = this.sequence - entry.sequence;
            if (delta == 0L) {
               return 0;
            }
         }

         if (delta <= 0L) {
            return -1;
         }
      }

      return 1;
   }
}
