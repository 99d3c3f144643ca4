/*
 * Immutable pair of a count and an enabled flag, used as an EventSink. Both fields are public and
 * final, and the getters simply return them.
 */
package unnamed;

public final class IntBooleanPair implements EventSink {
    public final int count;
    public final boolean enabled;

    public IntBooleanPair(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
