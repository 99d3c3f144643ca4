/*
 * Immutable wrapper around one string, typed as a ValueMarker.
 */
package unnamed;

public final class StringValue implements ValueMarker {
    public final String text;

    public StringValue(String text) {
        this.text = text;
    }
}
