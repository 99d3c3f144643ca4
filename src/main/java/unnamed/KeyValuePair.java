package unnamed;

/**
 * Immutable key/value pair; value may be any object.
 */
public final class KeyValuePair {

    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
