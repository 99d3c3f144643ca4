/*
 * A lazy window over the elements of another sequence, from startIndex inclusive to endIndex
 * exclusive. The constructor rejects negative or reversed bounds. take and drop narrow the window
 * with index arithmetic and never walk the source. Iteration is handed to SubSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SubSequence implements Sequence, SplittableSequence {
   public final Sequence sequence;
   public final int startIndex;
   public final int endIndex;

   public SubSequence(Sequence sequence, int startIndex, int endIndex) {
      this.sequence = sequence;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      // Checked in order: start, then end, then their relation. So (-1, -2) reports the startIndex
      // message.
      if (startIndex < 0) {
         String message = ValueHelpers.concat(startIndex, "startIndex should be non-negative, but is ");
         throw new IllegalArgumentException(message.toString());
      }
      if (endIndex < 0) {
         String message = ValueHelpers.concat(endIndex, "endIndex should be non-negative, but is ");
         throw new IllegalArgumentException(message.toString());
      }
      if (endIndex < startIndex) {
         String message = StringFormat.concatPair("endIndex should be not less than startIndex, but was ", endIndex, startIndex, " < ");
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final Sequence take(int n) {
      int endIndex = this.endIndex;
      int startIndex = this.startIndex;
      // With start 2 and end 7 (size 5), take(3) returns the window 2 to 5, and take(5) or more
      // returns this. A negative n makes the end smaller than the start, and the constructor
      // throws.
      if (n >= endIndex - startIndex) {
         return this;
      }
      return new SubSequence(sequence, startIndex, n + startIndex);
   }

   @Override
   public final Sequence drop(int n) {
      int endIndex = this.endIndex;
      int startIndex = this.startIndex;
      // With start 2 and end 7, drop(2) gives the window 4 to 7, and drop(5) or more gives the
      // shared empty sequence.
      if (n >= endIndex - startIndex) {
         return EmptySequenceHolder.INSTANCE;
      }
      return new SubSequence(sequence, startIndex + n, endIndex);
   }

   @Override
   public final Iterator iterator() {
      return new SubSequenceIterator(this);
   }
}
