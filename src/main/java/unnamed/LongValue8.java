/*
 * Immutable Value wrapping one long, which getValue returns unchanged.
 */
package unnamed;

public final class LongValue8 implements Value {
    public final long value;

    public LongValue8(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
