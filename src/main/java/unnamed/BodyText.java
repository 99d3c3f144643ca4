/*
 * Immutable source event that carries one text string and returns it from getText.
 */
package unnamed;

public final class BodyText implements SourceEvent {
    public final String text;

    public BodyText(String text) {
        this.text = text;
    }
    public String getText() {
        return text;
    }
}
