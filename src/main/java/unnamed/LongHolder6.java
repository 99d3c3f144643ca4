/*
 * Wraps one immutable long behind the MarkerOne2 interface and exposes it through getValue.
 */
package unnamed;

public final class LongHolder6 implements MarkerOne2 {
    public final long value;

    public LongHolder6(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
