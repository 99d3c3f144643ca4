package unnamed;

/**
 * Text source holding a single fixed string.
 */
public final class TitleText implements TextSource {
    public final String text;

    public TitleText(String text) {
        this.text = text;
    }
    public String getText() {
        return text;
    }
}
