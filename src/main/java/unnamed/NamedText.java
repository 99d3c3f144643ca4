/*
 * Immutable wrapper that stores one string and returns it through getText.
 */
package unnamed;

public final class NamedText implements TextHolder {
   public final String text;

   public NamedText(String text) {
      super();
      this.text = text;
   }

   public final String getText() {
      return this.text;
   }
}
