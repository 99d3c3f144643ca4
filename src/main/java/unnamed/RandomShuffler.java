/*
 * Keeps a random permutation of indices together with its inverse, and derives larger permutations
 * by inserting new indices at random positions.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomShuffler {
   public final int[] indices;
   public final Random random;
   public final int[] inverse;

   public RandomShuffler() {
      this(new Random());
   }

   /**
    * The new indices 0..count-1 go into sorted random gaps, in an order shuffled by inside-out
    * Fisher-Yates, and every old index shifts up by count. With {0} and count 1, the result is {0,
    * 1} if the gap is 0 and {1, 0} otherwise.
    */
   public final RandomShuffler insertRandom(int count) {
      int[] insertionPoints = new int[count];
      int[] insertionValues = new int[count];

      for(int i = 0; i < count; ++i) {
         insertionPoints[i] = this.random.nextInt(this.indices.length + 1);
         int swapIndex = this.random.nextInt(i + 1);
         insertionValues[i] = insertionValues[swapIndex];
         insertionValues[swapIndex] = i;
      }

      Arrays.sort(insertionPoints);
      int[] shuffled = new int[this.indices.length + count];
      int inserted = 0;
      int oldIndex = 0;

      for(int i = 0; i < this.indices.length + count; ++i) {
         // Several insertion points can name the same gap; oldIndex does not advance, so they go
         // in one after another.
         if (inserted < count && oldIndex == insertionPoints[inserted]) {
            shuffled[i] = insertionValues[inserted];
            ++inserted;
         } else {
            int value = this.indices[oldIndex];
            ++oldIndex;
            shuffled[i] = value;
            if (value >= 0) {
               shuffled[i] = value + count;
            }
         }
      }

      return new RandomShuffler(shuffled, new Random(this.random.nextLong()));
   }

   public RandomShuffler(int[] indices, Random random) {
      this.indices = indices;
      this.random = random;
      // inverse maps each value to its position, so indices must be a permutation of 0..n-1; {2,
      // 0, 1} gives {1, 2, 0}.
      this.inverse = new int[indices.length];

      for(int i = 0; i < indices.length; ++i) {
         this.inverse[indices[i]] = i;
      }

   }

   public RandomShuffler(Random random) {
      this(new int[0], random);
   }
}
