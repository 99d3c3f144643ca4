/*
 * Sends edited booking fields for one flight to the flights API and then writes the returned
 * booking details into that flight's cached details. Request wrapping comes from the injected
 * RequestResultHandler through delegation. The mapSuspend block runs the cache update before the
 * result is returned.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.UpdateFlightBookingInfoRequest
import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.mapSuspend

class UpdateFlightBookingInfoUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
    private val updateFlightDetailsCacheUseCase: UpdateFlightDetailsCacheUseCase
) : UseCase<UpdateFlightBookingInfoUseCase.Params, RequestResult<FlightBookingDetailsInfo>>(),
    RequestResultHandler by requestResultHandler {
    override suspend fun invoke(input: Params): RequestResult<FlightBookingDetailsInfo> {
        // callAndMap comes from the delegated handler and wraps the API call into a RequestResult.
        return callAndMap {
            // Each text field, including the type strings of the enums, passes through nullIfEmpty
            // before it goes into the request.
            api.updateFlightBookingInfo(
                UpdateFlightBookingInfoRequest(
                    input.flightId,
                    input.seatType.type.nullIfEmpty(),
                    input.seatClass.type.nullIfEmpty(),
                    input.seatNumber.nullIfEmpty(),
                    input.bookingCode.nullIfEmpty(),
                    input.purpose.type.nullIfEmpty()
                )
            )
        }.mapSuspend { info ->
            updateFlightDetailsCacheUseCase(UpdateFlightDetailsCacheUseCase.Params(input.flightId) { state ->
                state.copy(bookingDetails = info)
            })
            // Returns the API's info unchanged, so the caller gets the same details that were
            // cached.
            info
        }
    }

    /**
     * Enum fields are sent by their type string, not by the enum itself.
     */
    class Params(
        val flightId: Long,
        val seatType: FlightBookingSeatType,
        val seatClass: FlightBookingSeatClass,
        val seatNumber: String,
        val bookingCode: String,
        val purpose: FlightBookingPurpose
    )
}
