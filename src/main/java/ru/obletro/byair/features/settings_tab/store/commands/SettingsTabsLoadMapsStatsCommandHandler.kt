/*
 * Turns the user's map statistics stream into store results that pair each raw stats value with
 * its routes matched to airports. doWork subscribes to the stats use case and drops emissions
 * whose used routes, extracted by routesOrNull, equal the previous ones. It then does the matching
 * on the background dispatcher for each remaining emission.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.CommandHandler
import unnamed.RequestResult
import unnamed.FlightRouteInput
import unnamed.Wrapper
import unnamed.LocationFilter
import unnamed.UserStatsResult
import unnamed.DispatcherProvider
import unnamed.RequestResult.Success as SuccessResult
import ru.obletro.domain.user.UserMapStatsInfo
import ru.obletro.i_flight_stats.use_case.GetUserMapStatsUseCase
import unnamed.dataOrNull
import unnamed.mapSuccess
import unnamed.mapToUsedAirports

internal class SettingsTabsLoadMapsStatsCommandHandler(
    private val getUserMapStatsUseCase: GetUserMapStatsUseCase,
    private val dispatchers: DispatcherProvider
) : CommandHandler<SettingsTabsStoreCommand.LoadMapStats>(
    SettingsTabsStoreCommand.LoadMapStats::class
) {

    override suspend fun doWork(command: SettingsTabsStoreCommand.LoadMapStats): Flow<UserStatsResult> {
        return getUserMapStatsUseCase()
            // Skip updates whose used routes did not change
            .distinctUntilChanged { old, new -> old.routesOrNull() == new.routesOrNull() }
            .map { userMapStats ->
                val presentation = withContext(dispatchers.background()) {
                    userMapStats.mapSuccess { statsHolder ->
                        val routes = statsHolder.data.mapToUsedAirports()
                        LocationFilter.matchRoutesToAirports(routes)
                    }
                }
                // The raw stats travel with the presentation; dataOrNull(null) is applied to the
                // mapped result so a non-success gives a null presentation.
                UserStatsResult(userMapStats, presentation.dataOrNull(null))
            }
    }

    /**
     * Gives null for any non-success result, so consecutive non-success values compare equal and
     * the later ones are skipped.
     */
    private fun RequestResult<Wrapper<UserMapStatsInfo>>.routesOrNull(): List<FlightRouteInput>? =
        (this as? SuccessResult)?.value
            ?.data
            ?.mapToUsedAirports()
}
