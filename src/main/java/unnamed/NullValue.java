/*
 * ResultValue with no state, offering a shared INSTANCE to reuse.
 */
package unnamed;

public final class NullValue implements ResultValue {
    public static final NullValue INSTANCE = new NullValue();
}
