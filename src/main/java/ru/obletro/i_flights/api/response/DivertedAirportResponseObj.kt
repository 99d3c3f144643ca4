package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.DivertedAirportInfo
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import unnamed.MappableResponse

/**
 * The airport a flight was diverted to, and whether that changed the arrival city.
 */
@Serializable
class DivertedAirportResponseObj(
    val airport: CommonAirportBriefResponseObj?,
    val changeCity: Boolean,
) : MappableResponse<DivertedAirportInfo> {

    override fun transform(): DivertedAirportInfo = DivertedAirportInfo(
        cityChanged = changeCity,
        airport = airport?.transform(),
    )
}
