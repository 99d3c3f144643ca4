/*
 * Immutable pairing of an integer index with a label string, read through getters.
 */
package unnamed;

public final class IndexedLabel implements LabelSource {
   public final int index;

   public final String label;

   public IndexedLabel(int index, String label) {
      this.index = index;
      this.label = label;
   }

   public final int getIndex() {
      return this.index;
   }

   public final String getLabel() {
      return this.label;
   }
}
