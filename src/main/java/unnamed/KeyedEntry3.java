/*
 * Holds an immutable label and count, plus base-36 field keys "0" and "1".
 */
package unnamed;

public final class KeyedEntry3 {
    public final int count;
    public final String label;
    public static final String FIELD_ZERO_KEY = Integer.toString(0, 36);
    public static final String FIELD_ONE_KEY = Integer.toString(1, 36);

    public KeyedEntry3(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
