/*
 * Immutable WrappedValueContract pairing one CallResult with a long time value; both are fixed at
 * construction and the getters return them unchanged.
 */
package unnamed;

public final class TimedValue3 implements WrappedValueContract {
    public final CallResult value;
    public final long time;

    public TimedValue3(CallResult value, long time) {
        this.value = value;
        this.time = time;
    }

    public final CallResult getValue() {
        return this.value;
    }

    public final long getTime() {
        return this.time;
    }
}
