/*
 * Sends an edit of a manually entered flight to the flights API and returns a RequestResult
 * carrying a Long. Params are copied into an AddManualFlightRequest and sent with the flight id
 * through updateManualFlight. callAndMap handles the response, typed as TransformableApiResponse.
 * mapError then turns an HTTP 400 ApiError into Error.ValidationError built from
 * parseManualFlightError and lets every other error through.
 */
package ru.obletro.i_flights.use_case

import java.time.ZonedDateTime

import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.error.ManualFlightError
import ru.obletro.i_flights.api.request.AddManualFlightRequest
import ru.obletro.i_flights.api.response.AddManualFlightResponseObj
import ru.obletro.network.response.TransformableApiResponse

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapError

/**
 * The `by` clause forwards all RequestResultHandler members to the injected handler, so calls such
 * as callAndMap run on that object unless ApiUseCase supplies them.
 */
class UpdateManualFlightUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : ApiUseCase<UpdateManualFlightUseCase.Params, Long>(), RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: Params): RequestResult<Long> =
        callAndMap<TransformableApiResponse<Long, AddManualFlightResponseObj>, Long> {
            // The update reuses the add-flight request body. A missing aircraft model or tail
            // number id is sent as 0L rather than null. Each optional text field goes through
            // nullIfEmpty, and the enum fields go through their type string first, so a null enum
            // reaches nullIfEmpty as null.
            api.updateManualFlight(
                input.flightId, AddManualFlightRequest(
                    aircraftModelId = input.aircraftModelId ?: 0L,
                    aircraftTailNumberId = input.aircraftTailNumberId ?: 0L,
                    airlineId = input.airlineId,
                    departureAirportId = input.departureAirportId,
                    departureGate = input.departureGate.nullIfEmpty(),
                    departureTerminal = input.departureTerminal.nullIfEmpty(),
                    arrivalAirportId = input.arrivalAirportId,
                    arrivalTerminal = input.arrivalTerminal.nullIfEmpty(),
                    arrivalGate = input.arrivalGate.nullIfEmpty(),
                    seatClass = input.seatClass?.type.nullIfEmpty(),
                    seatNumber = input.seatNumber.nullIfEmpty(),
                    seatType = input.seatType?.type.nullIfEmpty(),
                    purpose = input.purpose?.type.nullIfEmpty(),
                    arrivalDate = input.arrivalDate,
                    departureDate = input.departureDate,
                    flightNumber = input.flightNumber.nullIfEmpty(),
                    bookingCode = input.bookingCode.nullIfEmpty(),
                    divertedAirportId = input.divertedAirportId,
                    status = AirportFlightStatus.getType(input.status),
                    departureRealDate = input.realDepartureDate,
                    arrivalRealDate = input.realArrivalDate
                )
            )
        }.mapError { error ->
            // A 400 response carries field validation details
            if (error is ApiError && error.errorCode == 400) {
                // The labeled return makes the validation error the lambda's result in place of
                // the original ApiError.
                return@mapError Error.ValidationError(parseManualFlightError(error))
            }
            // Other failures, including ApiErrors with codes other than 400, stay unchanged.
            return@mapError error
        }

    /**
     * flightId is sent as a separate argument and not inside the request body; only the airports,
     * dates and status are required.
     */
    class Params(
        val flightId: Long,
        val aircraftModelId: Long?,
        val aircraftTailNumberId: Long?,
        val airlineId: Long?,
        val departureAirportId: Long,
        val departureGate: String?,
        val departureTerminal: String?,
        val arrivalAirportId: Long,
        val arrivalTerminal: String?,
        val arrivalGate: String?,
        val seatClass: FlightBookingSeatClass?,
        val seatNumber: String?,
        val seatType: FlightBookingSeatType?,
        val purpose: FlightBookingPurpose?,
        val arrivalDate: ZonedDateTime,
        val departureDate: ZonedDateTime,
        val flightNumber: String?,
        val bookingCode: String?,
        val status: AirportFlightStatus,
        val divertedAirportId: Long?,
        val realDepartureDate: ZonedDateTime?,
        val realArrivalDate: ZonedDateTime?
    )

    /**
     * It extends Throwable, so it can take the original error's place in mapError.
     */
    sealed class Error : Throwable() {
        class ValidationError(val manualFlightError: ManualFlightError) : Error()
    }

}
