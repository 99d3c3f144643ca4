/*
 * Immutable state value carrying one string set at construction.
 */
package unnamed;

public final class TextValue15 implements StateInterface {
    public final String text;

    public TextValue15(String text) {
        this.text = text;
    }
}
