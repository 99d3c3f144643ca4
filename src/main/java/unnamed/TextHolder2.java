/*
 * Immutable TextSource that returns the string given to its constructor.
 */
package unnamed;

public final class TextHolder2 implements TextSource {

    public final String text;

    public TextHolder2(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
