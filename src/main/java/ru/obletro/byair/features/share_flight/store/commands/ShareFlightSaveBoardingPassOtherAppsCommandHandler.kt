/*
 * Turns a SaveBoardingPassOtherApps command into one SaveResult event: it saves the ticket bitmap
 * through the picture provider and reports the returned path as BoardingPassSaved.
 */
package ru.obletro.byair.features.share_flight.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BaseFlowUseCase
import unnamed.PictureProvider
import unnamed.ShareFlightStoreEvent

class ShareFlightSaveBoardingPassOtherAppsCommandHandler(
    private val pictureProvider: PictureProvider,
) :
    BaseFlowUseCase<ShareFlightStoreCommand, ShareFlightStoreCommand.SaveBoardingPassOtherApps,
            ShareFlightStoreEvent.SaveResult>(
        ShareFlightStoreCommand.SaveBoardingPassOtherApps::class
    ) {

    /**
     * The flow is cold, so the save runs only on collection, and a throwing save emits nothing and
     * passes the error to the collector.
     */
    override suspend fun doWork(
        command: ShareFlightStoreCommand.SaveBoardingPassOtherApps
    ): Flow<ShareFlightStoreEvent.SaveResult> = flow {
        val boardingPassPath = pictureProvider.saveBitmap(command.ticket)
        emit(ShareFlightStoreEvent.SaveResult.BoardingPassSaved(boardingPassPath))
    }
}
