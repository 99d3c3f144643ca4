/*
 * Maps a flight suggestion payload, in which any field may be absent, into the non-null Result of
 * GetRandomFlightSuggestionUseCase, turning each missing text field into an empty string and
 * parsing the date.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse
import ru.obletro.i_flights.use_case.GetRandomFlightSuggestionUseCase
import java.time.LocalDate

@Serializable
class GetRandomFlightSuggestionResponseObj(
    val airlineIata: String?,
    val flightNumber: String?,
    val airlineName: String?,
    val date: String?,
    val depCityName: String?,
    val arrCityName: String?
) : MappableResponse<GetRandomFlightSuggestionUseCase.Result> {

    override fun transform() = GetRandomFlightSuggestionUseCase.Result(
        airlineIataCode = airlineIata.orEmpty(),
        flightNumber = flightNumber.orEmpty(),
        airlineName = airlineName.orEmpty(),
        date = LocalDate.parse(date),
        departureCityName = depCityName.orEmpty(),
        arrivalCityName = arrCityName.orEmpty()
    )

}
