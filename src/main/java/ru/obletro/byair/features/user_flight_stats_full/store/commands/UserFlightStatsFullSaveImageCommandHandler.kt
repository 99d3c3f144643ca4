/*
 * Takes the bitmap carried by a SaveImage command, saves it through the PictureProvider and emits
 * one SaveResult with the outcome.
 */
package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.PictureProvider
import unnamed.SaveResult
import unnamed.getOrDefault

class UserFlightStatsFullSaveImageCommandHandler(
    private val pictureProvider: PictureProvider,
) : CommandHandler<UserFlightStatsFullStoreCommand.SaveImage>(
    UserFlightStatsFullStoreCommand.SaveImage::class,
) {
    override suspend fun doWork(
        command: UserFlightStatsFullStoreCommand.SaveImage
    ): Flow<Any?> = flow {
        // When the image result yields no bitmap, the flow ends without emitting, so the store
        // gets no SaveResult.
        val bitmap = command.image.getOrDefault(null) ?: return@flow

        val result = pictureProvider.saveImage(bitmap)
        emit(SaveResult(result))
    }
}
