/*
 * Immutable holder for one string, which getText returns unchanged.
 */
package unnamed;

public final class TextHolder implements TextSource {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
