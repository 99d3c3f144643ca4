/*
 * Sends a manual update of one flight's details to the flights API and yields a RequestResult of
 * Long. The Params fields are normalised into an UpdateFlightInfoRequest. The call runs through
 * callAndMap, which comes from the delegated RequestResultHandler. A failure that is an ApiError
 * with errorCode 400 is then replaced by a ValidationError carrying the parsed manual flight
 * error.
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
import ru.obletro.i_flights.api.request.UpdateFlightInfoRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapError

/**
 * RequestResultHandler is implemented by delegation to the injected handler, which is where
 * callAndMap used in invoke comes from.
 */
class UpdateFlightInfoUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : ApiUseCase<UpdateFlightInfoUseCase.Params, Long>(),
    RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: Params): RequestResult<Long> {
        val result = callAndMap {
            // Optional strings, including the type values of seat type, class and purpose, pass
            // through nullIfEmpty. A missing aircraftModelId or aircraftTailNumberId is sent as
            // 0L, not null, while divertedAirportId stays nullable. For example, aircraftModelId =
            // null produces aircraftModelId = 0L in the request.
            api.updateFlightInfo(
                flightId = input.flightId,
                request = UpdateFlightInfoRequest(
                    status = AirportFlightStatus.getType(input.status),
                    realDepartureTime = input.realDepartureDate,
                    realArrivalTime = input.realArrivalDate,
                    departureTerminal = input.departureTerminal.nullIfEmpty(),
                    departureGate = input.departureGate.nullIfEmpty(),
                    arrivalTerminal = input.arrivalTerminal.nullIfEmpty(),
                    arrivalGate = input.arrivalGate.nullIfEmpty(),
                    divertedAirportId = input.divertedAirportId,
                    aircraftModelId = input.aircraftModelId ?: 0L,
                    aircraftTailNumberId = input.aircraftTailNumberId ?: 0L,
                    bookingCode = input.bookingCode.nullIfEmpty(),
                    seatNumber = input.seatNumber.nullIfEmpty(),
                    seatType = input.seatType?.type.nullIfEmpty(),
                    seatClass = input.seatClass?.type.nullIfEmpty(),
                    purpose = input.purpose?.type.nullIfEmpty()
                )
            )
        }
        return result.mapError {
            when {
                // Only an ApiError whose errorCode is 400 is rewrapped. Any other error, including
                // an ApiError with another code, passes through unchanged.
                it is ApiError && it.errorCode == 400 ->
                    Error.ValidationError(it.parseManualFlightError())

                else -> it
            }
        }
    }

    /**
     * Error extends Throwable, and ValidationError is its only subclass, so callers can match it
     * exhaustively.
     */
    sealed class Error : Throwable() {
        class ValidationError(val manualFlightError: ManualFlightError) : Error()
    }

    /**
     * Status is required. Every other field except flightId may be null.
     */
    class Params(
        val flightId: Long,
        val departureGate: String?,
        val departureTerminal: String?,
        val arrivalTerminal: String?,
        val arrivalGate: String?,
        val divertedAirportId: Long?,
        val status: AirportFlightStatus,
        val realDepartureDate: ZonedDateTime?,
        val realArrivalDate: ZonedDateTime?,
        val aircraftModelId: Long?,
        val aircraftTailNumberId: Long?,
        val bookingCode: String?,
        val seatNumber: String?,
        val seatType: FlightBookingSeatType?,
        val seatClass: FlightBookingSeatClass?,
        val purpose: FlightBookingPurpose?
    )
}
