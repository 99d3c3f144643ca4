/*
 * Handles the SaveImage command by saving the command's image through PictureProvider and emitting
 * the outcome as a single SaveImage result.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands

import kotlinx.coroutines.flow.flow
import unnamed.CallFailure
import unnamed.CommandHandler
import unnamed.PictureProvider
import unnamed.UserFlightStatsFullShareStoreResult

class UserFlightStatsFullShareSaveImageCommandHandler(
    private val pictureProvider: PictureProvider,
) : CommandHandler<UserFlightStatsFullShareStoreCommand.SaveImage>(UserFlightStatsFullShareStoreCommand.SaveImage::class) {


    override suspend fun doWork(command: UserFlightStatsFullShareStoreCommand.SaveImage) = flow {
        val image = command.image
        if (image == null) {
            // No image to save: report a failure result
            emit(UserFlightStatsFullShareStoreResult.SaveImage(CallFailure(RuntimeException())))
            return@flow
        }
        // This line is reached only with a non-null image. Whatever saveImage returns is passed on
        // as it is, once for each collection of the flow.
        val result = pictureProvider.saveImage(image)
        emit(UserFlightStatsFullShareStoreResult.SaveImage(result))
    }
}
