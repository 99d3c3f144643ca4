/*
 * Declares a contract for fetching flight details by one of three lookup keys as a Flow of
 * results, and for writing details into a cache.
 */
package ru.obletro.i_flights.repository.details

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.flights.FlightDetailsInfo

import unnamed.AirportListState
import unnamed.RequestResult

interface FlightDetailsRepository {
    suspend fun getFlightDetails(type: DetailsType, pollingIntervalMs: Long): Flow<RequestResult<AirportListState<FlightDetailsInfo>>>

    suspend fun insertOrUpdateFlightDetailsCache(details: FlightDetailsInfo)

    /**
     * The builder receives the cached details for id and returns their replacement.
     */
    suspend fun updateFlightDetailsCache(id: Long, builder: (FlightDetailsInfo) -> FlightDetailsInfo)

    /**
     * Sealed, so a when over these lookup kinds can be exhaustive without an else branch.
     */
    sealed interface DetailsType {
        class Date(
            val airlineId: Long,
            val flightNumber: String,
            val date: LocalDate,
            val departureAirportId: String,
            val arrivalAirportId: String,
        ) : DetailsType

        class CodeshareId(val codeshareId: Long) : DetailsType

        class FlightId(val flightId: Long) : DetailsType
    }
}
