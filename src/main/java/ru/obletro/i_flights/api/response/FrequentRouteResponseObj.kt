package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.PersonalSuggestionsInfo
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import unnamed.MappableResponse

/** A route the user flies often (or the flight back from their last trip). */
@Serializable
class FrequentRouteResponseObj(
    val departureAirport: CommonAirportBriefResponseObj,
    val arrivalAirport: CommonAirportBriefResponseObj,
) : MappableResponse<PersonalSuggestionsInfo.RouteInfo> {
    override fun transform() = PersonalSuggestionsInfo.RouteInfo(
        departureAirport = departureAirport.transform(),
        arrivalAirport = arrivalAirport.transform(),
    )
}
