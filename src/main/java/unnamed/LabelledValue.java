/*
 * Pairs a key with a display name; toString gives only the display name and leaves the key out.
 */
package unnamed;

public final class LabelledValue extends ValueBase {

    public final String key;
    public final String displayName;

    public LabelledValue(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }

    @Override
    public final String toString() {
        return displayName;
    }
}
