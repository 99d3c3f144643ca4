/*
 * Declares suspend operations to attach, detach and load the travel documents of a flight chosen
 * by its Long id; loading gives a Flow of RequestResult that wraps the documents.
 */
package ru.obletro.i_flights.repository.flight_docs

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.FlightTravelDocsInfo
import ru.obletro.domain.flights.FlightTravelDocument
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult

interface FlightDocsRepository {

    suspend fun addDocToFlight(
        flightId: Long,
        document: FlightTravelDocument
    )

    /**
     * Takes a list of document ids, so one call can remove several documents.
     */
    suspend fun removeDocsFromFlight(
        flightId: Long,
        ids: List<Long>
    )

    suspend fun getFlightDocs(
        requestType: RequestType,
        flightId: Long
    ): Flow<RequestResult<AirportListState<FlightTravelDocsInfo>>>

}
