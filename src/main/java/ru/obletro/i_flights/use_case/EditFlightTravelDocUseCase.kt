/*
 * Edits one travel document of a flight on the server by sending a new name and category.
 * callAndMap returns the resulting FlightTravelDocument as a RequestResult.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.EditFlightDocRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class EditFlightTravelDocUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : ApiUseCase<EditFlightTravelDocUseCase.Params, RequestResult<FlightTravelDocument>>(),
    RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: Params) = callAndMap(
        action = {
            api.editFlightTravelDoc(
                flightId = input.flightId,
                docId = input.docId,
                body = EditFlightDocRequest(
                    name = input.name,
                    category = input.category?.type
                )
            )
        }
    )

    class Params(
        val flightId: Long,
        val docId: Long,
        val name: String?,
        val category: FlightTravelDocument.Category?
    )
}
