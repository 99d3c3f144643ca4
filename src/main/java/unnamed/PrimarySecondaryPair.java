package unnamed;

/**
 * Immutable holder that pairs a CallResult with a LatLng2 location.
 */
public final class PrimarySecondaryPair implements PairState {
    public final CallResult defaults;
    public final LatLng2 location;

    public PrimarySecondaryPair(CallResult defaults, LatLng2 location) {
        this.defaults = defaults;
        this.location = location;
    }

    public final LatLng2 getLocation() {
        return this.location;
    }

    public final CallResult getDefaults() {
        return this.defaults;
    }
}
