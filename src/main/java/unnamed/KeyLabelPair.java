/*
 * Immutable pairing of a long key with a string label, used as a KeyedItem.
 */
package unnamed;

public final class KeyLabelPair implements KeyedItem {
   public final long key;
   public final String label;

   public KeyLabelPair(long key, String label) {
      this.key = key;
      this.label = label;
   }
}
