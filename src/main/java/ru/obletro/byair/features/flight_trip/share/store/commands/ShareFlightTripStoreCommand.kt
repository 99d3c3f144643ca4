/*
 * Commands that the share-flight-trip store passes to its handlers, and both carry the same map,
 * ticket and logo bitmaps.
 */
package ru.obletro.byair.features.flight_trip.share.store.commands

import android.graphics.Bitmap

sealed interface ShareFlightTripStoreCommand {
    class PrepareCombinedShareData(
        val map: Bitmap,
        val ticket: Bitmap,
        val logo: Bitmap
    ) : ShareFlightTripStoreCommand

    class SaveImages(
        val map: Bitmap,
        val ticket: Bitmap,
        val logo: Bitmap
    ) : ShareFlightTripStoreCommand
}
