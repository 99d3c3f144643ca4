/*
 * Immutable holder for a single string, typed as a StoreMarker.
 */
package unnamed;

public final class TextValue9 implements StoreMarker {
    public final String text;

    public TextValue9(String text) {
        this.text = text;
    }
}
