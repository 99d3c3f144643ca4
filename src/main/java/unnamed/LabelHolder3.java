/*
 * Wraps one string fixed at construction and returns it as the source's text.
 */
package unnamed;

public final class LabelHolder3 implements TextSource {
    public final String text;

    public LabelHolder3(String str) {
        this.text = str;
    }

    public final String getText() {
        return this.text;
    }
}
