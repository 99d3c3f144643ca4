/*
 * Returns a Flow of flight details from FlightDetailsRepository. The caller picks one of three
 * ways to identify the flight, and this use case converts it into the repository's own type. The
 * chosen polling interval is passed along unchanged.
 */
package ru.obletro.i_flights.use_case

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_flights.repository.details.FlightDetailsRepository

import unnamed.Wrapper
import unnamed.UseCase
import unnamed.RequestResult

class GetFlightDetailsUseCase(private val repository: FlightDetailsRepository) : UseCase<GetFlightDetailsUseCase.Params, Flow<RequestResult<Wrapper<FlightDetailsInfo>>>>() {

    override suspend fun invoke(input: Params): Flow<RequestResult<Wrapper<FlightDetailsInfo>>> {
        // Each Type subclass maps to the DetailsType with the same name, field for field. Because
        // Type is sealed, the when needs no else branch, so adding a new subtype fails to compile
        // until it is mapped here.
        val type = when (input.type) {
            is Type.FlightId -> FlightDetailsRepository.DetailsType.FlightId(input.type.flightId)
            is Type.CodeshareId -> FlightDetailsRepository.DetailsType.CodeshareId(input.type.codeshareId)
            is Type.Date -> FlightDetailsRepository.DetailsType.Date(
                input.type.airlineId,
                input.type.flightNumber,
                input.type.date,
                input.type.departureAirportId,
                input.type.arrivalAirportId
            )
        }

        return repository.getFlightDetails(type, input.pollingIntervalMs)
    }

    /**
     * pollingIntervalMs defaults to 3 * 60 * 1000 = 180000 ms, which is three minutes.
     */
    class Params(
        val type: Type,
        val pollingIntervalMs: Long = 3 * 60 * 1000L
    )

    sealed interface Type {
        class FlightId(val flightId: Long) : Type

        class CodeshareId(val codeshareId: Long) : Type

        /**
         * Identifies a flight without an id, using airline, flight number, date and the departure
         * and arrival airport ids.
         */
        class Date(
            val airlineId: Long,
            val flightNumber: String,
            val date: LocalDate,
            val departureAirportId: String,
            val arrivalAirportId: String
        ) : Type
    }
}
