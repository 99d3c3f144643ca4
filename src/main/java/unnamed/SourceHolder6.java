/*
 * Wrapper3 implementation that holds one ContentSource and returns it from getSource.
 */
package unnamed;

public final class SourceHolder6 implements Wrapper3 {
   public final ContentSource source;

   public SourceHolder6(ContentSource source) {
      this.source = source;
   }

   public final ContentSource getSource() {
      return this.source;
   }
}
