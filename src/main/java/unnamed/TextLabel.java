package unnamed;

/**
 * Immutable holder for one string; the value is not checked for null.
 */
public final class TextLabel {
   public final String text;

   public TextLabel(String text) {
      super();
      this.text = text;
   }
}
