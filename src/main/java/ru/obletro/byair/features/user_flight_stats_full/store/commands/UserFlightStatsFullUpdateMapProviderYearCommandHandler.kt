/*
 * Handles the command that changes the map data source's year: the handler passes the command's
 * year straight to the source and returns no results to the store.
 */
package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.FlightStatsMapDataSource

internal class UserFlightStatsFullUpdateMapProviderYearCommandHandler(
    private val mapDataProvider: FlightStatsMapDataSource,
) : CommandHandler<UserFlightStatsFullStoreCommand.UpdateMapProviderYear>(
    UserFlightStatsFullStoreCommand.UpdateMapProviderYear::class
) {
    override suspend fun doWork(command: UserFlightStatsFullStoreCommand.UpdateMapProviderYear): Flow<Nothing> {
        mapDataProvider.onYearChanged(command.year)
        // The flow is empty because the effect is the year change on the source, so nothing is
        // emitted back.
        return emptyFlow()
    }
}
