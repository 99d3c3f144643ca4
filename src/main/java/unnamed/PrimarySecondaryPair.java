package unnamed;

/**
 * Pairs a defaults holder with a location.
 */
public final class PrimarySecondaryPair implements PairState {
    public final CallResult defaults;
    public final LatLng2 location;

    public PrimarySecondaryPair(CallResult defaultsHolder3, LatLng2 latLng2) {
        this.defaults = defaultsHolder3;
        this.location = latLng2;
    }

    public final LatLng2 getLocation() {
        return this.location;
    }

    public final CallResult getDefaults() {
        return this.defaults;
    }
}
