/*
 * PayloadContract pairing a PayloadData value with a long durationMillis, both set at construction
 * and read through getters.
 */
package unnamed;

public final class TimedValue5 implements PayloadContract {
    public final PayloadData value;
    public final long durationMillis;

    public final PayloadData getValue() {
        return this.value;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public TimedValue5(PayloadData toast, long durationMillis) {
        this.value = toast;
        this.durationMillis = durationMillis;
    }

}
