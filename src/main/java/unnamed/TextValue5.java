/*
 * Holds one string as a TextSource and returns it unchanged from getText.
 */
package unnamed;

public final class TextValue5 implements TextSource {
    public final String text;

    public TextValue5(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
