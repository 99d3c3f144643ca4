/*
 * Holds one shared zero-length int array for callers that need an empty array.
 */
package unnamed;

public abstract class IntArrays2 {
   public static final int[] EMPTY;

   static {
      new MutableIntBuffer(0);
      EMPTY = new int[0];
   }
}
