/*
 * Confirms a file import of flights through FlightsApi, copying each caller Flight (id and
 * LocalDate) into the request's Flight type and running the call inside callAndMap, which yields
 * the RequestResult<Int>.
 */
package ru.obletro.i_flights.use_case

import java.time.LocalDate

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.ConfirmImportFlightsFromFileRequest

import unnamed.ApiUseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult

class ConfirmImportFlightsFromFileUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : ApiUseCase<ConfirmImportFlightsFromFileUseCase.Params, Int>(), RequestResultHandler by requestResultHandler {
    class Params(
        val flights: List<Flight>,
    )

    class Flight(
        val id: Long,
        val date: LocalDate,
    )

    override suspend operator fun invoke(input: Params): RequestResult<Int> = callAndMap {
        /**
         * Mapping keeps order and size, so an empty list sends an empty flights list and duplicate
         * ids are passed through unchanged.
         */
        api.confirmImportFlightsFromFile(
            request = ConfirmImportFlightsFromFileRequest(
                flights = input.flights.map { flight ->
                    ConfirmImportFlightsFromFileRequest.Flight(
                        id = flight.id,
                        date = flight.date,
                    )
                },
            ),
        )
    }
}
