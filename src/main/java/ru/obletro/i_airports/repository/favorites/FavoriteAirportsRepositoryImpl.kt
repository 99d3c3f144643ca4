/*
 * Fetches favorite airports from the API or a local cache, and removes single airports from that
 * cache. makeRequest and callAndMap come from the injected objects that the class delegates its
 * two request interfaces to.
 */
package ru.obletro.i_airports.repository.favorites

import ru.obletro.i_airports.api.AirportsApi

import unnamed.RequestType
import unnamed.RequestDataDelegate
import unnamed.RequestResultHandler
import unnamed.RequestResult

internal class FavoriteAirportsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: AirportsApi,
    private val storage: FavoriteAirportsStorage,
) : RequestResultHandler by requestResultHandler, RequestDataDelegate by requestDataDelegate, FavoriteAirportsRepository {
    override suspend fun getFavoritesAirports(
        requestType: RequestType,
        latitude: String?,
        longitude: String?,
    ) = makeRequest(
        requestType = requestType,
        remoteSource = {
            callAndMap {
                api.getFavoritesAirports(latitude, longitude)
            }
        },
        localSource = {
            try {
                // Storage errors become a Failure here instead of being thrown out of the local
                // source.
                RequestResult.Success(storage.get("").airports)
            } catch (e: Throwable) {
                RequestResult.Failure(e)
            }
        },
        updateLocal = { result ->
            if (result is RequestResult.Success) {
                storage.set("", FavoriteAirportsDTO(result.value))
            }
        },
    )

    override suspend fun removeAirportFromFavorites(id: Long): RequestResult<Unit> =
        try {
            storage.get("").airports.toMutableList().apply {
                // Removes every entry with a matching id. If none matches, the unchanged list is
                // written back and Success is still returned.
                removeAll { it.id == id }
            }.let {
                storage.set("", FavoriteAirportsDTO(it.toList()))
            }
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }

}
