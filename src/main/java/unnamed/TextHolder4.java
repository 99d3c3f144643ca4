/*
 * Holds one fixed string and returns it unchanged from getText.
 */
package unnamed;

public final class TextHolder4 implements TextSource {

    public final String text;

    public TextHolder4(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
