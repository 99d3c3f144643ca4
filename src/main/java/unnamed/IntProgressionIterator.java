/*
 * Steps through ints from first toward last by step and includes last itself. The constructor
 * decides from the sign of step whether the range is empty. nextInt stops after yielding last.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIteratorBase {
   public final int step;
   public final int last;
   public boolean hasNextValue;
   public int next;

   public IntProgressionIterator(int first, int last, int step) {
      super(0);
      this.step = step;
      this.last = last;
      boolean nonEmpty;
      // A positive step needs first <= last. Any other step, zero included, takes the second test
      // and needs first >= last.
      if (step > 0) {
         if (first <= last) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }
      } else if (first >= last) {
         nonEmpty = true;
      } else {
         nonEmpty = false;
      }

      this.hasNextValue = nonEmpty;
      int start;
      if (nonEmpty) {
         start = first;
      } else {
         // An empty range starts at last with hasNextValue false, so a call to nextInt throws at
         // once.
         start = last;
      }

      this.next = start;
   }

   @Override
   public boolean hasNext() {
      return this.hasNextValue;
   }

   @Override
   public int nextInt() {
      int value = this.next;
      // The end is found only by equality, so last must be first plus a whole multiple of step.
      // With first 1, last 7 and step 3 it yields 1, 4 and 7, then hasNext turns false.
      if (value == this.last) {
         if (this.hasNextValue) {
            this.hasNextValue = false;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.next = this.step + value;
      }
      return value;
   }
}
