package unnamed;

/**
 * Immutable TextSource holding one string, which getText returns unchanged.
 */
public final class TextWrapper4 implements TextSource {
   public final String text;

   public TextWrapper4(String text) {
      this.text = text;
   }

   public final String getText() {
      return this.text;
   }
}
