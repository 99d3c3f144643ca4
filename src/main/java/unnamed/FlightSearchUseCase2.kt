/*
 * Runs a flight search. The two preset types return at once as a Flow3 built around Input2 with
 * kind 0 or 1. Every other type calls the search API with the query, a category string, the
 * current latitude and longitude, and an id drawn from the type.
 */
package unnamed

import android.location.Location

class FlightSearchUseCase2(
    private val api: SearchApi,
    private val locationProvider: EventMarker3,
    private val settings: ForwardingCollector3,
    private val analytics: SearchAnalytics,
) : BaseHandle() {
    suspend fun loadFlights(request: SearchRequest): Any? {
        if (request.type() is PresetSearch) {
            return Flow3(Input2(this, request, null, 0))
        }
        if (request.type() is PresetIdSearch) {
            return Flow3(Input2(this, request, null, 1))
        }

        val location = (locationProvider as LocationReader).currentLocation()
        // With no location available, both coordinates below become null and are still passed on.
        val latitude = FlowOperators.getOrDefault(location, null) as Location?

        val flightType = request.query()
        val flightFilterType = request.type()
        val flights = when (flightFilterType) {
            is AllSearch -> "all"
            is AirportSearch -> "airports"
            is AirlineSearch -> "airlines"
            is FlightSearch -> "flights"
            is PresetSearch,
            is PresetIdSearch,
            -> ""
        }
        val id = latitude?.latitude
        val lon = latitude?.longitude
        // Airline searches send null for this id.
        val airportId = when (flightFilterType) {
            is AllSearch -> flightFilterType.id()
            is AirportSearch -> flightFilterType.id()
            is AirlineSearch -> null
            is FlightSearch -> flightFilterType.id()
            is PresetSearch -> null
            is PresetIdSearch -> flightFilterType.id()
        }

        return (api as SearchApiImpl).search(
            flightType,
            flights,
            id,
            lon,
            airportId,
        )
    }
}
