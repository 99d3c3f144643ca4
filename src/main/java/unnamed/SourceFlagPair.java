/*
 * Immutable pair of an event source and an enabled flag, implementing ManualFlightEvent. Both are
 * set once in the constructor and only read afterwards.
 */
package unnamed;

public final class SourceFlagPair implements ManualFlightEvent {

    public final EventSource source;

    public final boolean enabled;

    public final EventSource getSource() {
        return this.source;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public SourceFlagPair(EventSource source, boolean enabled) {
        super();
        this.source = source;
        this.enabled = enabled;
    }

}
