/*
 * Immutable PayloadContract holding one long value, fixed at construction.
 */
package unnamed;

public final class LongValueHolder3 implements PayloadContract {

    public final long value;

    public LongValueHolder3(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
