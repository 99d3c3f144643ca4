package unnamed;

/**
 * Immutable pair of two holders.
 */
public final class HolderPair implements BaseMarker {
    public final DefaultsHolder3 first;
    public final DefaultsHolder3 second;

    public final DefaultsHolder3 getFirst() {
        return this.first;
    }

    public final DefaultsHolder3 getSecond() {
        return this.second;
    }

    public HolderPair(DefaultsHolder3 first, DefaultsHolder3 second) {
        this.first = first;
        this.second = second;
    }
}
