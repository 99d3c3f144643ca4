/*
 * Pairs a syntax node with a position; the position can change, the node cannot.
 */
package unnamed;

public final class IndexedEntry {
   public int position;
   public final SyntaxNode entry;

   public IndexedEntry(SyntaxNode entry, int position) {
      this.entry = entry;
      this.position = position;
   }
}
