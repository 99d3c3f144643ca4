/*
 * Bundles the lists behind one flight search suggestion, sent as a Parcelable or serialized, with
 * lookups that each scan a single list.
 */
package ru.obletro.domain.flights

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.obletro.domain.airport.AirportBriefInfo

@Parcelize
@Serializable
data class FlightSearchSuggestionsInfo(
    val flights: List<FlightSearchSuggestionFlightInfo>,
    val airlines: List<FlightSearchSuggestionAirlineInfo>,
    val airports: List<AirportBriefInfo>,
    val aircraftModels: List<AircraftModelInfo>,
    val aircraftTailNumbers: List<AircraftTailNumberInfo>
) : Parcelable {

    /**
     * Each lookup is a linear scan that returns the first match (the earliest entry among
     * duplicates), or null when none matches.
     */
    fun findAircraftModelById(id: Long): AircraftModelInfo? =
        aircraftModels.find { it.id == id }

    fun findAircraftTailNumberById(id: Long): AircraftTailNumberInfo? =
        aircraftTailNumbers.find { it.id == id }

    fun findAirlineById(id: Long): FlightSearchSuggestionAirlineInfo? =
        airlines.find { it.id == id }

    /**
     * Matching is exact and case-sensitive, so "svo" does not find "SVO".
     */
    fun findAirportByIata(iata: String): AirportBriefInfo? =
        airports.find { it.iataCode == iata }
}
