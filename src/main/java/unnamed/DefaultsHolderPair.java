package unnamed;

/**
 * Immutable pair of two CallResult values; either one may be null, since nothing here checks.
 */
public final class DefaultsHolderPair implements LoadResultEvent {
    public final CallResult first;
    public final CallResult second;

    public DefaultsHolderPair(CallResult first, CallResult second) {
        this.first = first;
        this.second = second;
    }

    public final CallResult getSecond() {
        return this.second;
    }

    public final CallResult getFirst() {
        return this.first;
    }
}
