/*
 * Builds an AddManualFlightRequest from Params, sends it through FlightsApi and returns the
 * flight's Long result. HTTP 400 API errors are turned into a typed validation error.
 * RequestResultHandler is delegated to the injected handler, which supplies callAndMap and
 * mapError. The response type TransformableApiResponse<Long, AddManualFlightResponseObj> is mapped
 * down to Long, and any error then passes through mapError.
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

class AddManualFlightUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : ApiUseCase<AddManualFlightUseCase.Params, Long>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<Long> =
        callAndMap<TransformableApiResponse<Long, AddManualFlightResponseObj>, Long> {
            // A null aircraftModelId or aircraftTailNumberId is sent as 0; for example, a missing
            // model id goes out as 0. airlineId and divertedAirportId stay nullable. The real
            // dates are renamed to departureRealDate and arrivalRealDate, and status is converted
            // through AirportFlightStatus.getType.
            val request = AddManualFlightRequest(
                aircraftModelId = input.aircraftModelId?: 0,
                aircraftTailNumberId = input.aircraftTailNumberId?: 0,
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
                departureRealDate =  input.realDepartureDate,
                arrivalRealDate = input.realArrivalDate,
                flightNumber = input.flightNumber.nullIfEmpty(),
                bookingCode = input.bookingCode.nullIfEmpty(),
                status = AirportFlightStatus.getType(input.status),
                divertedAirportId = input.divertedAirportId
            )
            // The API call is the block's last expression, so its response is what callAndMap maps
            // to Long.
            api.addManualFlight(request)
        }.mapError { e ->
            if (e is ApiError && e.errorCode == 400)
                // Only an ApiError whose errorCode is 400 becomes a ValidationError holding the
                // result of parseManualFlightError. Any other error, such as an ApiError with code
                // 500, is returned unchanged.
                Error.ValidationError(parseManualFlightError(e))
            else
                e
        }

    /**
     * Extends Throwable so an instance can take the place of the original error in the mapped
     * result.
     */
    sealed class Error : Throwable() {
        class ValidationError(val manualFlightError: ManualFlightError) : Error()
    }

    /**
     * Both airport ids and the scheduled departure and arrival dates are required. Actual dates,
     * seat details, codes and the diverted airport may be null.
     */
    class Params(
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
        val departureDate: ZonedDateTime,
        val arrivalDate: ZonedDateTime,
        val realDepartureDate: ZonedDateTime?,
        val realArrivalDate: ZonedDateTime?,
        val flightNumber: String?,
        val bookingCode: String?,
        val status: AirportFlightStatus,
        val divertedAirportId: Long?
    )
}
