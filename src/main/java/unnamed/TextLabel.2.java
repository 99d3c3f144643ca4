package unnamed;

/**
 * Immutable label holding its text.
 */
public final class TextLabel implements Tagged {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
