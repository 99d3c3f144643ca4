/*
 * Closed set of commands the share-flight store can issue; save commands carry the bitmaps their
 * handlers write out.
 */
package ru.obletro.byair.features.share_flight.store.commands

import android.graphics.Bitmap

sealed interface ShareFlightStoreCommand {

    /**
     * Field-less commands are plain classes, so two separate instances never compare equal.
     */
    class LoadLastPage : ShareFlightStoreCommand

    class CreateShareText : ShareFlightStoreCommand

    class CreateShareLink : ShareFlightStoreCommand

    class UpdateLastPage(val pageTypeName: String) : ShareFlightStoreCommand

    /**
     * SaveCombinedImages and SaveImages hold the same three bitmaps, and only the subtype decides
     * whether the ticket is merged in or saved apart.
     */
    class SaveCombinedImages(
        val map: Bitmap,
        val logo: Bitmap,
        val ticket: Bitmap
    ) : ShareFlightStoreCommand

    class SaveImages(
        val map: Bitmap,
        val logo: Bitmap,
        val ticket: Bitmap
    ) : ShareFlightStoreCommand

    class SaveBoardingPassInstagram(val ticket: Bitmap) : ShareFlightStoreCommand

    class SaveBoardingPassOtherApps(val ticket: Bitmap) : ShareFlightStoreCommand
}
