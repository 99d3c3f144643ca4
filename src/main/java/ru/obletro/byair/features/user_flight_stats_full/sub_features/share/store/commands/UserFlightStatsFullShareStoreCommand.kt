/*
 * A closed set of commands for the flight-stats share store, each holding only the inputs passed
 * to its handler.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands

import android.graphics.Bitmap
import unnamed.UserFlightStatsFullShareMode

sealed interface UserFlightStatsFullShareStoreCommand {
    class LoadData(
        val mode: UserFlightStatsFullShareMode,
    ) : UserFlightStatsFullShareStoreCommand

    class SaveImage(
        val image: Bitmap?,
    ) : UserFlightStatsFullShareStoreCommand

    /**
     * The card is nullable, and a null card makes its handler emit a failure instead of drawing.
     */
    class SaveMergedStoryImage(
        val card: Bitmap?,
        val isDarkTheme: Boolean,
    ) : UserFlightStatsFullShareStoreCommand

    /**
     * The sticker is non-null and is saved unchanged, separately from the background.
     */
    class SaveStoryImages(
        val sticker: Bitmap,
        val isDarkTheme: Boolean,
    ) : UserFlightStatsFullShareStoreCommand

    class CheckWalletAvailability : UserFlightStatsFullShareStoreCommand
}
