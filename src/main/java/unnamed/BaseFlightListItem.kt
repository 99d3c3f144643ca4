/*
 * Bundles an airport code, flag, time, gate, terminal, map flag, baggage and an optional diverted
 * airport.
 */
package unnamed

data class BaseFlightListItemFromState(
    val airportIata: String,
    val countryFlag: TextProvider,
    val time: BaseFlightListItemTimeState,
    val gate: TextProvider,
    val terminal: TextProvider,
    val hasMap: Boolean,
    val baggage: BaggageInfo,
    val divertedAirportIata: String?,
)
