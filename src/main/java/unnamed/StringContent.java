/*
 * Immutable ContentSource carrying a single text value read through getText.
 */
package unnamed;

public final class StringContent implements ContentSource {
    public final String text;

    public StringContent(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
