/*
 * Pushes the trip carried by the command into the map data provider after logging its id and
 * flight count. The returned flow emits no events.
 */
package ru.obletro.byair.features.flight_trip.details.store.commands

import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.FlightTripMapDataProvider
import unnamed.logWarning

class FlightTripDetailsUpdateMapProviderCommandHandler(
    private val provider: FlightTripMapDataProvider,
) : CommandHandler<FlightTripDetailsStoreCommand.UpdateMapProvider>(
    FlightTripDetailsStoreCommand.UpdateMapProvider::class
) {

    override suspend fun doWork(
        command: FlightTripDetailsStoreCommand.UpdateMapProvider,
    ) = flow<Nothing> {
        val tripInfo = command.tripInfo
        logWarning(
            "FlightTripDetailsMapDataProvider",
            "tripId=${tripInfo.id} pushed with flights=${tripInfo.entries.size}"
        )
        provider.updateTripInfo(tripInfo)
    }
}
