package unnamed;

/**
 * Pairs a defaults holder with a location.
 */
public final class PrimarySecondaryPair implements PairState {
    public final DefaultsHolder3 defaults;
    public final LatLng2 location;

    public PrimarySecondaryPair(DefaultsHolder3 defaultsHolder3, LatLng2 latLng2) {
        this.defaults = defaultsHolder3;
        this.location = latLng2;
    }

    public final LatLng2 getLocation() {
        return this.location;
    }

    public final DefaultsHolder3 getDefaults() {
        return this.defaults;
    }
}
