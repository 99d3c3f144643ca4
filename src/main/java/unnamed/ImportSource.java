/*
 * Enumerates twelve named import origins; their ordinals follow the declaration order below.
 */
package unnamed;

public enum ImportSource {
    AITA,
    FlightRadar,
    Flighty,
    OpenFlights,
    ByAir,
    TripIt,
    FlightMemory,
    Wingman,
    Email,
    AutoEmail,
    QuickScan,
    Calendar;

    ImportSource() {
    }
}
