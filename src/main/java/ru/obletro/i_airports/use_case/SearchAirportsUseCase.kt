/*
 * Runs a text search for airports by handing the query and optional coordinates to
 * SearchAirportsRepository and returning its Flow as is.
 */
package ru.obletro.i_airports.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.i_airports.repository.search.SearchAirportsRepository
import unnamed.AirportListState
import unnamed.RequestResult
import unnamed.UseCase

class SearchAirportsUseCase(
    private val repository: SearchAirportsRepository
) : UseCase<SearchAirportsUseCase.Params, Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>>>() {

    class Params(
        val query: String,
        val latitude: String?,
        val longitude: String?
    )

    override suspend operator fun invoke(input: Params): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>> {
        /**
         * The query is not trimmed or checked for emptiness here; it reaches the repository
         * exactly as given.
         */
        return repository.searchForAirports(input.query, input.latitude, input.longitude)
    }
}
