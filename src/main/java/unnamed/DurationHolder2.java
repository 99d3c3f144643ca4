/*
 * Timestamp source that always reports the millisecond value given at construction.
 */
package unnamed;

public final class DurationHolder2 implements TimestampSource
{
    public final long millis;

    public DurationHolder2(long millis) {
        this.millis = millis;
    }

    @Override
    public final long getTimeMillis() {
        return this.millis;
    }
}
