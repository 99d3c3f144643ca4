/*
 * Holds an immutable duration as a count of milliseconds, readable through getMillis.
 */
package unnamed;

public final class DurationMillis implements DurationSpec {
    public final long millis;

    public DurationMillis(long millis) {
        this.millis = millis;
    }

    public final long getMillis() {
        return this.millis;
    }
}
