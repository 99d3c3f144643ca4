/*
 * Wraps one string, fixed at construction, as a TextBase value.
 */
package unnamed;

public final class TextValue implements TextBase {
    public final String text;

    public TextValue(String str) {
        this.text = str;
    }
}
