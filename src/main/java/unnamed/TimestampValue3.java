/*
 * TimeSource that always reports the long value it was built with.
 */
package unnamed;

public final class TimestampValue3 implements TimeSource {
    public final long value;

    public TimestampValue3(long l) {
        this.value = l;
    }

    public final long getValue() {
        return this.value;
    }
}
