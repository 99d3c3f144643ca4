/*
 * Handles SaveStoryImages by saving a theme-coloured story background and the command's sticker as
 * two separate images. It then folds both save results into one StoryImagesSlot, which is a
 * success holding the pair (background, sticker) only when both saves succeed and a failure
 * otherwise.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.CallFailure
import unnamed.PictureProvider
import unnamed.StoryImagesSlot
import unnamed.SuccessResult

internal class UserFlightStatsFullShareSaveStoryImagesCommandHandler(
    private val pictureProvider: PictureProvider,
) : CommandHandler<UserFlightStatsFullShareStoreCommand.SaveStoryImages>(
    UserFlightStatsFullShareStoreCommand.SaveStoryImages::class
) {

    override suspend fun doWork(command: UserFlightStatsFullShareStoreCommand.SaveStoryImages): Flow<StoryImagesSlot> = flow {
        val background = createStoryBackground(command.isDarkTheme)
        val backgroundResult = pictureProvider.saveImage(background)
        // Both saves always run in this order, so the sticker is saved even when the background
        // save has already failed.
        val stickerResult = pictureProvider.saveImage(command.sticker)
        val result = if (backgroundResult is SuccessResult && stickerResult is SuccessResult) {
            SuccessResult((backgroundResult.value to stickerResult.value))
        } else {
            // The background's error wins over the sticker's
            val error =
                (backgroundResult as? CallFailure)?.error
                    ?: (stickerResult as? CallFailure)?.error
                    ?: RuntimeException()
            // If neither result is a CallFailure, a bare RuntimeException stands in as the error.
            CallFailure(error)
        }
        emit(StoryImagesSlot(result = result))
    }
}
