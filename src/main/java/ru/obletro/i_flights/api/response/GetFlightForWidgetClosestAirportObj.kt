/*
 * Serializable nearest-airport payload for the flight widget, which transform turns into
 * FlightWidgetNearestAirportInfo with defaults in place of nulls.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse
import ru.obletro.domain.flights.FlightWidgetNearestAirportInfo

@Serializable
class GetFlightForWidgetClosestAirportObj(
    val countryFlag: String?,
    val name: String?,
    val iata: String?,
    val id: Long?
) : MappableResponse<FlightWidgetNearestAirportInfo> {
    /**
     * A missing id becomes 0L and missing strings become empty, so the domain object always gets
     * non-null values.
     */
    override fun transform(): FlightWidgetNearestAirportInfo =
        FlightWidgetNearestAirportInfo(
            id = id ?: 0L,
            countryFlag = countryFlag.orEmpty(),
            name = name.orEmpty(),
            iata = iata.orEmpty(),
        )
}
