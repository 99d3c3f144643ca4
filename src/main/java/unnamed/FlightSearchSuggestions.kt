/*
 * Bundles one result of flight search suggestions as five lists: flights, airlines, airports,
 * aircraft models and tail numbers. It serializes with kotlinx.serialization and passes between
 * Android components as a Parcelable. The find methods scan a single list and return its first
 * match or null; equals and hashCode use all five lists, so element order matters.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class FlightSearchSuggestions(
    val flights: List<FlightSearchSuggestionFlightInfo>,
    val airlines: List<FlightSearchAirlineInfo>,
    val airports: List<AirportInfo>,
    val aircraftModels: List<AircraftModelInfo>,
    val aircraftTailNumbers: List<AircraftTailNumberInfo>
) : Parcelable {

    /**
     * Each lookup is linear in its list; if several entries share an id, the earliest wins.
     */
    fun findAircraftModel(id: Long): AircraftModelInfo? = aircraftModels.firstOrNull { it.id == id }

    fun findAircraftTailNumber(id: Long): AircraftTailNumberInfo? = aircraftTailNumbers.firstOrNull { it.id == id }

    fun findAirline(id: Long): FlightSearchAirlineInfo? = airlines.firstOrNull { it.id == id }

    fun findAirport(code: String): AirportInfo? = airports.firstOrNull { it.code == code }

    /**
     * Matches only when both the airline IATA code and flight number are equal, so the same number
     * under another airline is not returned.
     */
    fun findFlight(airlineIataCode: String, flightNumber: String): FlightSearchSuggestionFlightInfo? {
        return flights.firstOrNull { it.airlineIataCode == airlineIataCode && it.flightNumber == flightNumber }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightSearchSuggestions) return false

        if (flights != other.flights) return false
        if (airlines != other.airlines) return false
        if (airports != other.airports) return false
        if (aircraftModels != other.aircraftModels) return false
        if (aircraftTailNumbers != other.aircraftTailNumbers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flights.hashCode()
        result = 31 * result + airlines.hashCode()
        result = 31 * result + airports.hashCode()
        result = 31 * result + aircraftModels.hashCode()
        result = 31 * result + aircraftTailNumbers.hashCode()
        return result
    }

    override fun toString(): String = StringBuilder().apply {
        append("FlightSearchSuggestionsInfo(flights=")
        append(flights)
        append(", airlines=")
        append(airlines)
        append(", airports=")
        append(airports)
        append(", aircraftModels=")
        append(aircraftModels)
        append(", aircraftTailNumbers=")
        append(aircraftTailNumbers)
        append(")")
    }.toString()
}
