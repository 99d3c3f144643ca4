/*
 * Handles SaveCombinedImages in one pass when the returned flow is collected. It copies the map,
 * ticket and logo bitmaps to ARGB_8888 and draws them into one bitmap with BitmapMerger. It then
 * saves that bitmap through the picture provider and emits a single CombinedImagesSaved event with
 * the saved path.
 */
package ru.obletro.byair.features.share_flight.store.commands

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BaseFlowUseCase
import unnamed.BitmapMerger
import unnamed.PictureProvider
import unnamed.ShareFlightStoreEvent

class ShareFlightSaveCombinedImagesCommandHandler(
    private val pictureProvider: PictureProvider
) :
    BaseFlowUseCase<ShareFlightStoreCommand, ShareFlightStoreCommand.SaveCombinedImages,
            ShareFlightStoreEvent.SaveResult>(
        ShareFlightStoreCommand.SaveCombinedImages::class
    ) {

    override suspend fun doWork(
        command: ShareFlightStoreCommand.SaveCombinedImages
    ): Flow<ShareFlightStoreEvent.SaveResult> = flow {
        // Each copy is a new immutable ARGB_8888 bitmap, so the merge gets all three inputs in one
        // pixel format and the command's own bitmaps stay unchanged.
        val originalMap = command.map.copy(Bitmap.Config.ARGB_8888, false)
        val ticket = command.ticket.copy(Bitmap.Config.ARGB_8888, false)
        val logo = command.logo.copy(Bitmap.Config.ARGB_8888, false)

        // Map, ticket and logo are drawn into a single image before saving
        val mergedBitmap = BitmapMerger.mergeMapTicketLogo(originalMap, ticket, logo)

        val savedPath = pictureProvider.saveBitmap(mergedBitmap)
        emit(ShareFlightStoreEvent.SaveResult.CombinedImagesSaved(savedPath))
    }
}
