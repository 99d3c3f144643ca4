/*
 * Reads one airport entry of a flight-search history record from JSON and converts it into a
 * FlightsSearchResultHistoryAirportInfo whose fields are never null.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightsSearchResultHistoryAirportInfo
import unnamed.MappableResponse

@Serializable
class GetFlightsSearchHistoryPartResponseObj(
    @SerialName("code")
    val iataCode: String?,
    @SerialName("cityName")
    val cityName: String?,
    @SerialName("countryFlag")
    val countryFlag: String?,
    @SerialName("name")
    val name: String?,
    @SerialName("id")
    val id: Long?,
) : MappableResponse<FlightsSearchResultHistoryAirportInfo> {
    override fun transform(): FlightsSearchResultHistoryAirportInfo {
        // Missing fields get defaults, so partial JSON never makes this fail: a null id becomes 0
        // and each null string becomes an empty string.
        return FlightsSearchResultHistoryAirportInfo(
            id = id ?: 0,
            iataCode = iataCode.orEmpty(),
            cityName = cityName.orEmpty(),
            countryFlag = countryFlag.orEmpty(),
            name = name.orEmpty(),
        )
    }
}
