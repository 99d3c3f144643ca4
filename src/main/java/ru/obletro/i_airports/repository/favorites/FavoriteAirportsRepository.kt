package ru.obletro.i_airports.repository.favorites

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult

/**
 * Written from FavoriteAirportsRepositoryImpl, its implementation.
 */
interface FavoriteAirportsRepository {

    suspend fun getFavoritesAirports(requestType: RequestType, latitude: String?, longitude: String?): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>>

    suspend fun removeAirportFromFavorites(id: Long): RequestResult<Unit>
}

