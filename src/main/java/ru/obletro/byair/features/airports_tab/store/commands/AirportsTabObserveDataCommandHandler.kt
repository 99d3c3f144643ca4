/*
 * Turns an ObserveData command into a stream of FavoritesLoaded actions, choosing the source by
 * the command's filter. For All, nearest and recent airports are read locally and merged into one
 * AllAirportsData. For Favorites, the favorites use case is mapped into FavoriteAirportLists.
 * Failed or missing results become empty lists, not errors.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.obletro.domain.airport.AirportBriefInfo
import unnamed.AllAirportsData
import unnamed.AirportsFilter
import unnamed.CommandHandler
import unnamed.AirportListState
import unnamed.FavoriteAirportsData as FavoriteAirportLists
import ru.obletro.i_airports.use_case.GetFavoriteAirportsUseCase
import unnamed.AirportsData
import ru.obletro.i_airports.use_case.GetAirportsByLocationUseCase
import unnamed.AirportsTabAction.FavoritesLoaded
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase
import unnamed.RequestResult
import unnamed.RequestType
import unnamed.valueOrDefault

internal class AirportsTabObserveDataCommandHandler(
    private val observeNearestAirportsUseCase: GetAirportsByLocationUseCase,
    private val observeRecentAirportsUseCase: GetAirportsByHistoryUseCase,
    private val observeFavoriteAirportsUseCase: GetFavoriteAirportsUseCase
) : CommandHandler<AirportsTabStoreCommand.ObserveData>(AirportsTabStoreCommand.ObserveData::class) {

    // Emits null first so that combined sources can tell "still loading" from "empty"
    private fun Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>>.airportsOrPending(): Flow<List<AirportBriefInfo>?> {
        // A failed or valueless result becomes an empty list, so null reaches downstream only from
        // onStart; the nullable cast lets onStart emit that null.
        return map { (it.valueOrDefault(null)?.data ?: emptyList<AirportBriefInfo>()) as List<AirportBriefInfo>? }
            .onStart { emit(null) }
    }

    private suspend fun observeAllAirports(): Flow<AirportsData> {
        // Both use cases get null for their first two params and RequestType.Local.
        val nearest = observeNearestAirportsUseCase(GetAirportsByLocationUseCase.Params(null, null, RequestType.Local)).airportsOrPending()
        val recent = observeRecentAirportsUseCase(GetAirportsByHistoryUseCase.Params(null, null, RequestType.Local)).airportsOrPending()
        return nearest
            .combine(recent) { nearestAirports, recentAirports ->
                if (nearestAirports == null && recentAirports == null) {
                    null
                } else {
                    // TODO: WHY NULLABLE???
                    AllAirportsData(
                        nearestAirports ?: emptyList(),
                        recentAirports ?: emptyList()
                    )
                }
            }
            .filterNotNull()
    }

    private suspend fun observeFavoriteAirports(): Flow<AirportsData> {
        // Favorites have no pending marker, so every result, even a failure, emits a list at once.
        return observeFavoriteAirportsUseCase(GetFavoriteAirportsUseCase.Params(RequestType.Local)).map {
            FavoriteAirportLists(it.valueOrDefault(null)?.data ?: emptyList<AirportBriefInfo>())
        }
    }

    override suspend fun doWork(command: AirportsTabStoreCommand.ObserveData): Flow<FavoritesLoaded> {
        // The source is chosen once per command, and both branches feed the same FavoritesLoaded
        // wrapping.
        val state = when (command.filter) {
            is AirportsFilter.All -> observeAllAirports()
            is AirportsFilter.Favorites -> observeFavoriteAirports()
        }

        return state.map { FavoritesLoaded(it) }
    }
}
