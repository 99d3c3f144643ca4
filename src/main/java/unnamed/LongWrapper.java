/*
 * Wraps one immutable long value behind a marker interface.
 */
package unnamed;

public final class LongWrapper implements MarkerInterface {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
