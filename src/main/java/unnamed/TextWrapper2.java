/*
 * Immutable holder that returns the given string unchanged through getText.
 */
package unnamed;

public final class TextWrapper2 implements TextProvider {
    public final String text;

    public TextWrapper2(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
