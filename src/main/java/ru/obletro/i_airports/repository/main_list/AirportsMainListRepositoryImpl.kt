/*
 * Serves the nearest and recent airport lists by passing makeRequest a remote fetch, a cache read
 * and a cache write for each list. Both lists share one storage, each stored under its list type's
 * name as the key. The remote side builds call objects that receive this repository and runs them
 * through callAndMap. Toggling a favorite edits the cached copy of both lists. Request and result
 * handling come from the two handlers the class delegates to.
 */
package ru.obletro.i_airports.repository.main_list

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.i_airports.api.AirportsApi
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestDataDelegate as RequestDataHandler
import unnamed.RequestResultHandler
import unnamed.RequestResult

class AirportsMainListRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataHandler,
    internal val api: AirportsApi,
    private val storage: AirportsMainListStorage
) : AirportsMainListRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataHandler by requestDataDelegate {
    override suspend fun getNearestAirports(
        requestType: RequestType,
        latitude: String?,
        longitude: String?
    ): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>> = (
        makeRequest(
            requestType = requestType,
            remoteSource = {
                callAndMap(
                    GetNearestAirportsCall(
                        this@AirportsMainListRepositoryImpl,
                        latitude,
                        longitude
                    )
                )
            },
            localSource = {
                try {
                    // Reads the cached entry under the same key updateLocal writes and returns
                    // only its list; anything storage.get throws becomes an Error instead of
                    // leaving the flow.
                    RequestResult.Success(storage.get(key = AirportsMainListRepository.Type.Nearest.name).list)
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) {
                    // A failed cache write is not reported
                    try {
                        // Only Success results are cached, so a failed remote call leaves the
                        // previous list in place. The entry stores the list with its type.
                        storage.set(
                            key = AirportsMainListRepository.Type.Nearest.name,
                            value = AirportsMainListStorageDTO(
                                list = result.data,
                                type = AirportsMainListRepository.Type.Nearest
                            )
                        )
                        // This Success or Error is the lambda's value only for a Success result;
                        // for any other result the if yields Unit.
                        RequestResult.Success(Unit)
                    } catch (e: Throwable) {
                        RequestResult.Error(e)
                    }
                }
            }
        )
    )

    override suspend fun getRecentAirports(
        requestType: RequestType,
        latitude: String?,
        longitude: String?
    ): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>> = (
        makeRequest(
            requestType = requestType,
            remoteSource = {
                callAndMap(
                    GetRecentAirportsCall(
                        this@AirportsMainListRepositoryImpl,
                        latitude,
                        longitude
                    )
                )
            },
            localSource = {
                try {
                    // Same cache read as the nearest list, but keyed by the Recent type name, so
                    // the two lists never overwrite each other.
                    RequestResult.Success(storage.get(key = AirportsMainListRepository.Type.Recent.name).list)
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) {
                    // A failed cache write is not reported
                    try {
                        // Mirrors the nearest write with the Recent key and type.
                        storage.set(
                            key = AirportsMainListRepository.Type.Recent.name,
                            value = AirportsMainListStorageDTO(
                                list = result.data,
                                type = AirportsMainListRepository.Type.Recent
                            )
                        )
                        RequestResult.Success(Unit)
                    } catch (e: Throwable) {
                        RequestResult.Error(e)
                    }
                }
            }
        )
    )

    override suspend fun toggleAirportFavorite(airportId: Long, isFavorite: Boolean) {
        // Errors while updating the cached lists are swallowed
        try {
            // Nearest is updated before Recent; if this call throws, the Recent list is left
            // unchanged.
            updateItemFavorite(airportId, isFavorite, AirportsMainListRepository.Type.Nearest)
            updateItemFavorite(airportId, isFavorite, AirportsMainListRepository.Type.Recent)
            // The RequestResult built here is discarded, since the function returns Unit; any exception
            // from reading or writing the cache ends here.
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    private suspend fun updateItemFavorite(
        airportId: Long,
        isFavorite: Boolean,
        type: AirportsMainListRepository.Type
    ) {
        // The cached list is copied into a mutable list so it can be edited before writing it
        // back.
        val cachedList = storage.get(type.name)
            .list
            .toMutableList()
        val itemPosition = cachedList.indexOfFirst { it.id == airportId }
        // If the airport is not in this list, nothing is written and the stored entry stays as it
        // is.
        if (itemPosition == -1) return

        // Removing the item and inserting its copy at the same index keeps the list order: for [A,
        // B, C] with B at index 1, the result is [A, B', C].
        val cachedItem = cachedList.removeAt(itemPosition)
        cachedList.add(itemPosition, cachedItem.copy(isFavorite = isFavorite))
        // The whole edited list replaces the entry under the same key, keeping the type it was
        // read under.
        storage.set(
            key = type.name,
            value = AirportsMainListStorageDTO(
                list = cachedList,
                type = type
            )
        )
    }
}
