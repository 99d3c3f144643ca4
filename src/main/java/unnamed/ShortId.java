/*
 * Wraps a string id; ENCODED_ZERO is Integer.toString(0, 36), which is the string "0".
 */
package unnamed;

public final class ShortId {
    public static final String ENCODED_ZERO;
    public final String value;

    static {
        String text = ArrayUtils2.TEXT;
        ENCODED_ZERO = Integer.toString(0, 36);
    }

    public ShortId(String value) {
        this.value = value;
    }
}
