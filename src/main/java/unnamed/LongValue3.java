/*
 * Subclass of l2h that carries a single immutable long value.
 */
package unnamed;

public final class LongValue3 extends l2h {
    public final long value;

    public LongValue3(long value) {
        this.value = value;
    }
}
