/*
 * Joins the user's brief flight statistics with the current tooltip results, so the settings tab
 * store gets the stats together with a flag for showing the share-stats tooltip. The flag is
 * recomputed whenever either source emits.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CommandHandler
import ru.obletro.i_tooltips.use_case.TooltipsUseCase
import ru.obletro.i_flight_stats.use_case.GetUserFlightBriefStatsUseCase
import unnamed.StateAndFlag
import ru.obletro.i_tooltips.data.AppTooltip as TooltipType
import unnamed.dataOrNull

internal class SettingsTabsLoadUserStatisticsCommandHandler(
    private val getUserFlightBriefStatsUseCase: GetUserFlightBriefStatsUseCase,
    private val tooltipsUseCase: TooltipsUseCase,
) : CommandHandler<SettingsTabsStoreCommand.LoadUserStatistics>(
    commandClass = SettingsTabsStoreCommand.LoadUserStatistics::class
) {
    override suspend fun doWork(
        command: SettingsTabsStoreCommand.LoadUserStatistics
    ): Flow<StateAndFlag> {
        // combine waits until both flows have emitted at least once, then pairs each new value
        // with the latest value from the other flow. A tooltip missing from the results counts as
        // not needing to be shown, and stats without data count as zero flights. Example:
        // share-stats true, edit-profile false and 3 flights gives true; 0 flights, or
        // edit-profile true, gives false.
        return combine(
            flow = getUserFlightBriefStatsUseCase.invoke(GetUserFlightBriefStatsUseCase.Params()),
            flow2 = tooltipsUseCase.asFlow(),
            transform = { stats, tooltipResults ->
                val tooltipEditProfile = tooltipResults
                    .find { it.tooltip == TooltipType.EditProfile }
                    ?.needToShow
                    ?: false
                val tooltipShareStats = tooltipResults
                    .find { it.tooltip == TooltipType.ShareProfileStats }
                    ?.needToShow
                    ?: false
                // Share-stats tooltip only when the edit-profile one is not shown and there are flights
                StateAndFlag(
                    stats,
                    tooltipShareStats
                            && !tooltipEditProfile
                            && (stats
                        .dataOrNull(null)
                        ?.data
                        ?.totalFlights
                        ?: 0) > 0
                )
            }
        )
    }
}
