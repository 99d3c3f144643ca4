/*
 * Handles the save-images command: the map with the logo merged onto it and the ticket are each
 * saved through the picture provider, and both URIs are emitted as one share result.
 */
package ru.obletro.byair.features.flight_trip.share.store.commands

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BitmapMerger
import unnamed.CommandHandler
import unnamed.PictureProvider
import unnamed.ShareImagesResult

class ShareFlightTripSaveImagesCommandHandler(
    private val pictureProvider: PictureProvider
) : CommandHandler<ShareFlightTripStoreCommand.SaveImages>(ShareFlightTripStoreCommand.SaveImages::class) {
    /**
     * This is a cold flow, so the merging and saving run again on every collection, and each
     * collection emits exactly one result.
     */
    override suspend fun doWork(command: ShareFlightTripStoreCommand.SaveImages): Flow<ShareImagesResult> = flow {
        // The map is saved with the logo drawn onto it
        val shareAreaA = BitmapMerger.mergeMapWithLogo(command.map.copy(Bitmap.Config.ARGB_8888, false), command.logo.copy(Bitmap.Config.ARGB_8888, false))
        val uriMap = pictureProvider.saveBitmap(shareAreaA)
        // The ticket is saved as given, with no ARGB_8888 copy like the one made for the map and
        // the logo.
        val uriTicket = pictureProvider.saveBitmap(command.ticket)
        emit(
            ShareImagesResult(
                mapUri = uriMap,
                ticketUri = uriTicket
            )
        )
    }
}
