/*
 * Loads personal suggestions by handing makeRequest three pieces: a remote call, a cache read and
 * a cache write. It returns the flow that makeRequest produces. The class forwards
 * RequestResultHandler and RequestDataDelegate to the injected objects, so their members are
 * called here without qualification. The remote source wraps FlightsApi in callAndMap. Both cache
 * lambdas use PersonalSuggestionsStorage with the same key, so the value updateLocal writes is the
 * one localSource reads back.
 */
package ru.obletro.i_flights.repository.personal_suggestions

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.PersonalSuggestionsInfo
import ru.obletro.i_flights.api.FlightsApi
import unnamed.AirportListState
import unnamed.RequestDataDelegate
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.RequestResult

class PersonalSuggestionsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: FlightsApi,
    private val storage: PersonalSuggestionsStorage
) : PersonalSuggestionsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    override suspend fun getPersonalSuggestions(): Flow<RequestResult<AirportListState<PersonalSuggestionsInfo>>> {
        return (
            makeRequest(
                requestType = RequestType.Default,
                remoteSource = { callAndMap { api.getPersonalSuggestions() } },
                // the cache holds a single entry under the empty key
                localSource = {
                    try {
                        // Every failure, a cache miss included, becomes RequestResult.Failure instead of
                        // escaping the flow.
                        RequestResult.Success(storage.get("").info)
                    } catch (e: Throwable) {
                        RequestResult.Failure(e)
                    }
                },
                updateLocal = { result ->
                    if (result is RequestResult.Success) {
                        // Only a Success result is cached, and any other result skips the write. A
                        // storage error during the write becomes a Failure instead of propagating.
                        try {
                            storage.set("", PersonalSuggestionsStorageDTO(result.value))
                            RequestResult.Success(Unit)
                        } catch (e: Throwable) {
                            RequestResult.Failure(e)
                        }
                    }
                }
            )
        )
    }
}
