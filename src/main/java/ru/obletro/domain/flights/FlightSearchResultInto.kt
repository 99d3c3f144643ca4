package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One flight found by a search by number or by route, as SearchFlightsResponseObj gives it.
 */
@Parcelize
@Serializable
data class FlightSearchResultInto(
    val id: Long,
    val flightIata: String,
    val airline: BriefAirlineInfo,
    val status: AirportFlightStatus,
    val durationMinutes: Long,
    val departure: FlightSearchResultPartInto,
    val arrival: FlightSearchResultPartInto,
    val codeshareId: Long?,
    val timelines: FlightTimelinesInfo,
) : Parcelable
