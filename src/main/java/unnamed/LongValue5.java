/*
 * Restorable wrapper that holds a single immutable long value.
 */
package unnamed;

public final class LongValue5 implements Restorable {
    public final long value;

    public LongValue5(long value) {
        this.value = value;
    }
}
