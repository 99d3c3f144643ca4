/*
 * Immutable card state pairing a flight result with connection flag, IATA, terminal, gate and id.
 */
package unnamed

internal data class TripOverviewFlightCardState(
	val state: FlightResultModel,
	val connectionFlag: String,
	val connectionIata: String,
	val connectionTerminal: String?,
	val connectionGate: String?,
	val flightId: Long,
)
