/*
 * Declares the data contract for the airport main screen: the nearest and recent lists, each
 * delivered as a flow of request results wrapping a list state, and a way to toggle an airport's
 * favorite flag.
 */
package ru.obletro.i_airports.repository.main_list

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult

interface AirportsMainListRepository {

    suspend fun getNearestAirports(
        requestType: RequestType,
        latitude: String?,
        longitude: String?,
    ): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>>

    suspend fun getRecentAirports(
        requestType: RequestType,
        latitude: String?,
        longitude: String?,
    ): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>>

    suspend fun toggleAirportFavorite(airportId: Long, isFavorite: Boolean)

    /**
     * Saved with each cached list to record whether it holds the recent or the nearest airports.
     */
    enum class Type {
        Recent, Nearest
    }
}
