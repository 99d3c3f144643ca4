package ru.obletro.i_flights.repository.suggestions

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * Written from FlightsSuggestionsRepositoryImpl, its implementation.
 */
interface FlightsSuggestionsRepository {

    suspend fun searchSuggestions(query: String, type: String, latitude: Double?, longitude: Double?, airlineId: Long?): Flow<RequestResult<Wrapper<FlightSearchSuggestionsInfo>>>
}

