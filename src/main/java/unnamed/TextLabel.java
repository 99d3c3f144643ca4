package unnamed;

/**
 * Tagged value carrying a single immutable text string, returned by getText.
 */
public final class TextLabel implements Tagged {
   public final String text;

   public TextLabel(String text) {
      super();
      this.text = text;
   }

   public final String getText() {
      return text;
   }
}
