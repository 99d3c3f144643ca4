/*
 * Declares one boolean feature flag, which defaults to false and is registered once through a
 * shared flag config.
 */
package unnamed;

public final class MeasurementFlags implements Marker44 {
    public static final FlagKey removeConflictingFirstPartyApis;

    static {
        removeConflictingFirstPartyApis = ServerTokenHolder.flagConfig.createFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
