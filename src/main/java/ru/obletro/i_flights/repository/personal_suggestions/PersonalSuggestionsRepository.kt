/*
 * Declares the contract for loading personal suggestions as a flow of request results that wrap an
 * airport list state.
 */
package ru.obletro.i_flights.repository.personal_suggestions

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.PersonalSuggestionsInfo
import unnamed.AirportListState
import unnamed.RequestResult

interface PersonalSuggestionsRepository {

    suspend fun getPersonalSuggestions(): Flow<RequestResult<AirportListState<PersonalSuggestionsInfo>>>
}
