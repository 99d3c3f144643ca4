/*
 * Immutable TextContent holding one string, returned by getText.
 */
package unnamed;

public final class TextValue6 implements TextContent {

  public final String text;

  public TextValue6(String text) {
    this.text = text;
  }

  public final String getText() {
    return text;
  }
}
