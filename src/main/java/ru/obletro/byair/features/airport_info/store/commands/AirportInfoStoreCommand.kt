/*
 * Sealed set of commands for the airport-info store. Each handler binds to one subclass by its
 * class reference, and a when over them can be exhaustive.
 */
package ru.obletro.byair.features.airport_info.store.commands

sealed interface AirportInfoStoreCommand {

    class CheckCanAddTips : AirportInfoStoreCommand

    class LoadInfo(
        val airportId: Long
    ) : AirportInfoStoreCommand

    class LaunchRateAppFlow : AirportInfoStoreCommand

    class RateTip(
        val airportId: Long,
        val tipId: Long,
        val upvote: Boolean
    ) : AirportInfoStoreCommand

    class ToggleFavorite(
        val airportId: Long,
        val wasFavorite: Boolean
    ) : AirportInfoStoreCommand

    class UpdateTime : AirportInfoStoreCommand
}
