/*
 * Handles the SaveMergedStoryImage command by drawing the card bitmap centred on a freshly built
 * story background and saving that single merged bitmap through the picture provider. Each call
 * emits exactly one MergedStorySlot, carrying either the provider's save result or a failure when
 * no card was given.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.createBitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.CallFailure
import unnamed.PictureProvider
import unnamed.MergedStorySlot

internal class UserFlightStatsFullShareSaveMergedStoryImageCommandHandler(
    private val pictureProvider: PictureProvider,
) : CommandHandler<UserFlightStatsFullShareStoreCommand.SaveMergedStoryImage>(
    UserFlightStatsFullShareStoreCommand.SaveMergedStoryImage::class
) {

    override suspend fun doWork(command: UserFlightStatsFullShareStoreCommand.SaveMergedStoryImage): Flow<MergedStorySlot> = flow {
        val card = command.card
        // A null card ends the flow with a failure wrapping a bare RuntimeException, so nothing is
        // drawn or saved.
        if (card == null) {
            emit(MergedStorySlot(result = CallFailure(RuntimeException())))
            return@flow
        }
        val merged = drawCardOnStoryBackground(card, command.isDarkTheme)
        emit(MergedStorySlot(result = pictureProvider.saveImage(merged)))
    }

    private fun drawCardOnStoryBackground(card: Bitmap, isDarkTheme: Boolean): Bitmap {
        val background = createStoryBackground(isDarkTheme)
        val merged = createBitmap(background.width, background.height)
        Canvas(merged).run {
            // The background is drawn first so that the card is painted over it.
            drawBitmap(background, 0f, 0f, null)
            // The offsets are floats, so an odd size difference centres at a half pixel. For
            // example, a 900×1200 card on the 1080×1920 background gets left 90 and top 360, while
            // a card wider than the background gets a negative left and its edges are clipped.
            val left = (background.width - card.width) / 2f
            val top = (background.height - card.height) / 2f
            drawBitmap(card, left, top, null)
        }
        return merged
    }
}
