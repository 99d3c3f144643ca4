/*
 * Wraps a single long value as a TimeValue implementation.
 */
package unnamed;

public final class LongValue9 implements TimeValue {

    public final long value;

    public LongValue9(long value) {
        this.value = value;
    }
}
