/*
 * Passes the command's filter to the map data provider and produces no store actions of its own.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.AirportsTabMapDataProvider
import unnamed.CommandHandler

internal class AirportsTabUpdateFilterCommandHandler(
    private val mapDataProvider: AirportsTabMapDataProvider,
) : CommandHandler<AirportsTabStoreCommand.UpdateFilter>(
    commandType = AirportsTabStoreCommand.UpdateFilter::class
) {

    /**
     * Flow<Nothing> matches emptyFlow, which completes at once without emitting.
     */
    override suspend fun doWork(command: AirportsTabStoreCommand.UpdateFilter): Flow<Nothing> {
        mapDataProvider.onFilterChanged(command.filter)
        return emptyFlow()
    }
}
