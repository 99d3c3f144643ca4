package unnamed;

/**
 * Text source that wraps a plain string.
 */
public final class TextHolder3 implements TextSource {
    public final String text;

    public TextHolder3(String str) {
        this.text = str;
    }
}
