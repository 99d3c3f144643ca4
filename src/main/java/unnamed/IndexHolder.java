/*
 * An immutable holder for a single int index.
 */
package unnamed;

public final class IndexHolder {
   public final int index;

   public IndexHolder(int index, int flags) {
      this.index = index;
   }
}
