/*
 * Holds one SourceDelegate in a final field and adds no behaviour of its own.
 */
package unnamed;

public final class Wrapper6 implements SourceContract {
   public final SourceDelegate source;

   public Wrapper6(SourceDelegate source) {
      this.source = source;
   }
}
