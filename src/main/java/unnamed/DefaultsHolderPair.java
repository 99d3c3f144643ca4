package unnamed;

/**
 * Immutable pair of two DefaultsHolder3 values; either one may be null, since nothing here checks.
 */
public final class DefaultsHolderPair implements LoadResultEvent {
    public final DefaultsHolder3 first;
    public final DefaultsHolder3 second;

    public DefaultsHolderPair(DefaultsHolder3 first, DefaultsHolder3 second) {
        this.first = first;
        this.second = second;
    }

    public final DefaultsHolder3 getSecond() {
        return this.second;
    }

    public final DefaultsHolder3 getFirst() {
        return this.first;
    }
}
