/*
 * Time reading that stores one immutable long.
 */
package unnamed;

public final class ElapsedTime implements TimeReading {
    public final long value;

    public ElapsedTime(long value) {
        this.value = value;
    }
}
