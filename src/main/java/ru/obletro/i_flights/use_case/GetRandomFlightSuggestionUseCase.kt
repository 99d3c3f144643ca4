/*
 * Declares a use case that holds a flights API client and hands request-result handling to the
 * injected handler, plus the serializable Result it yields.
 */
package ru.obletro.i_flights.use_case

import B4.BaseUseCase
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import vl.FlightsApi
import wn.RequestResultHandler
import java.time.LocalDate

class GetRandomFlightSuggestionUseCase(
    private val requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : BaseUseCase(), RequestResultHandler by requestResultHandler {

    @Serializable
    class Result(
        val airlineIataCode: String,
        val flightNumber: String,
        val airlineName: String,
        @Contextual val date: LocalDate,
        val departureCityName: String,
        val arrivalCityName: String
    )

}
