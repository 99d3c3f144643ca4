package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.obletro.domain.airport.AirportBriefInfo as AirportInfo
import unnamed.AllAirportsData as AirportLists
import unnamed.AirportsFilter
import unnamed.CommandHandler
import unnamed.AirportListState
import unnamed.FavoriteAirportsData as FavoriteAirportLists
import ru.obletro.i_airports.use_case.GetFavoriteAirportsUseCase as HttpRetry
import unnamed.AirportsData as Lockable
import ru.obletro.i_airports.use_case.GetAirportsByLocationUseCase as NearestStopLoader
import unnamed.AirportsTabAction.FavoritesLoaded as ProviderHolder7
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase as RecentsViewModel
import unnamed.RequestResult
import unnamed.RequestType
import unnamed.valueOrDefault

internal class AirportsTabObserveDataCommandHandler(
    private val observeNearestAirportsUseCase: NearestStopLoader,
    private val observeRecentAirportsUseCase: RecentsViewModel,
    private val observeFavoriteAirportsUseCase: HttpRetry
) : CommandHandler<AirportsTabStoreCommand.ObserveData>(AirportsTabStoreCommand.ObserveData::class) {

    // Emits null first so that combined sources can tell "still loading" from "empty"
    private fun Flow<RequestResult<AirportListState<List<AirportInfo>>>>.airportsOrPending(): Flow<List<AirportInfo>?> {
        // A missing value becomes an empty list, so after the initial null every emission is
        // non-null and "empty" stays distinct from "pending".
        return map { (it.valueOrDefault(null)?.data ?: emptyList<AirportInfo>()) as List<AirportInfo>? }
            .onStart { emit(null) }
    }

    private suspend fun observeAllAirports(): Flow<Lockable> {
        // Each source is made to emit null before its first value, so combine can emit as soon as
        // either one loads instead of waiting for both.
        val nearest = observeNearestAirportsUseCase(NearestStopLoader.Params(null, null, RequestType.Local)).airportsOrPending()
        val recent = observeRecentAirportsUseCase(RecentsViewModel.Params(null, null, RequestType.Local)).airportsOrPending()
        return nearest
            .combine(recent) { nearestAirports, recentAirports ->
                if (nearestAirports == null && recentAirports == null) {
                    // Both sources still pending at their first combine, so nothing is emitted
                    // until at least one list has arrived.
                    null
                } else {
                    // TODO: WHY NULLABLE???
                    AirportLists(
                        nearestAirports ?: emptyList(),
                        recentAirports ?: emptyList()
                    )
                }
            }
            .filterNotNull()
    }

    private suspend fun observeFavoriteAirports(): Flow<Lockable> {
        return observeFavoriteAirportsUseCase(HttpRetry.Params(RequestType.Local)).map {
            // Favorites come from a single source, so nothing is awaited; a missing value is shown
            // as an empty list.
            FavoriteAirportLists(it.valueOrDefault(null)?.data ?: emptyList<AirportInfo>())
        }
    }

    override suspend fun doWork(command: AirportsTabStoreCommand.ObserveData): Flow<ProviderHolder7> {
        // The when is exhaustive over the filter types without an else branch.
        val state = when (command.filter) {
            is AirportsFilter.All -> observeAllAirports()
            is AirportsFilter.Favorites -> observeFavoriteAirports()
        }

        return state.map { ProviderHolder7(it) }
    }
}
