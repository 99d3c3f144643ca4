/*
 * Text source backed by a fixed string, set at construction and returned as is.
 */
package unnamed;

public final class TextValue4 implements TextSource {
    public final String text;

    public TextValue4(String text) {
        super();
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
