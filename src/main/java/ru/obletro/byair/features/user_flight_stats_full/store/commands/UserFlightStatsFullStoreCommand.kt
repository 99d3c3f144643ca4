/*
 * Defines the set of commands the flight stats store can issue, and each handler binds to one of
 * them by class. Commands are plain classes rather than data classes, so every instance compares
 * by identity.
 */
package ru.obletro.byair.features.user_flight_stats_full.store.commands

import android.graphics.Bitmap
import unnamed.RequestResult as DataResult
import unnamed.FilterItemState as StatsPeriod

sealed interface UserFlightStatsFullStoreCommand {
    class LoadData : UserFlightStatsFullStoreCommand

    class ObserveStatsUpsell : UserFlightStatsFullStoreCommand

    class UpdateMapProviderYear(val year: StatsPeriod): UserFlightStatsFullStoreCommand

    /**
     * Holds a request result rather than a bitmap, so the save handler must unwrap it and skips
     * the save when no bitmap is present.
     */
    class SaveImage(
        val image: DataResult<Bitmap>
    ) : UserFlightStatsFullStoreCommand

    class MarkStatsUpsellDismissed : UserFlightStatsFullStoreCommand

    class SubscribeToFoldableExpanded : UserFlightStatsFullStoreCommand

    class HandleScreenClose : UserFlightStatsFullStoreCommand

    class HandleScreenOpened(val totalFlights: Int) : UserFlightStatsFullStoreCommand
}
