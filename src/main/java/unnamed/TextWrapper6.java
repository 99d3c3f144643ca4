/*
 * Immutable TextItem holding one string, which getText returns unchanged.
 */
package unnamed;

public final class TextWrapper6 implements TextItem {
   public final String text;

   public TextWrapper6(String text) {
      this.text = text;
   }

   public final String getText() {
      return this.text;
   }
}
