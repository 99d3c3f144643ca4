/*
 * Handles SaveImages by writing two files, the map merged with the logo and the ticket on its own.
 * It emits one ImagesSaved event carrying both paths, with the merged image's path first.
 */
package ru.obletro.byair.features.share_flight.store.commands

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BaseFlowUseCase
import unnamed.BitmapMerger
import unnamed.PictureProvider
import unnamed.ShareFlightStoreEvent

class ShareFlightSaveImagesCommandHandler(
    private val pictureProvider: PictureProvider
) : BaseFlowUseCase<ShareFlightStoreCommand, ShareFlightStoreCommand.SaveImages,
        ShareFlightStoreEvent.SaveResult>(
    ShareFlightStoreCommand.SaveImages::class
) {

    override suspend fun doWork(
        command: ShareFlightStoreCommand.SaveImages
    ): Flow<ShareFlightStoreEvent.SaveResult> = flow {
        val originalMap = command.map.copy(Bitmap.Config.ARGB_8888, false)
        val logo = command.logo.copy(Bitmap.Config.ARGB_8888, false)
        val mergedBitmap = BitmapMerger.mergeMapWithLogo(originalMap, logo)
        // The merged image is saved before the ticket, so if this save throws, the ticket is never
        // saved and no event is emitted.
        val savedPath = pictureProvider.saveBitmap(mergedBitmap)

        // The ticket is saved as a separate image
        val boardingPassPath = pictureProvider.saveBitmap(command.ticket)
        emit(ShareFlightStoreEvent.SaveResult.ImagesSaved(savedPath, boardingPassPath))
    }
}
