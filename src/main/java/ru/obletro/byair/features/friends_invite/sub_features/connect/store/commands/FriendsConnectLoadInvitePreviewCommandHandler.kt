package ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands

import kotlinx.coroutines.flow.flow

import unnamed.CommandHandler
import unnamed.ConnectParams
import unnamed.GetFriendsInvitePreviewUseCase
import unnamed.InvitePreviewResult
import unnamed.PreviewRequest

/**
 * Loads the invite preview once per command, for the token held in the screen params.
 */
class FriendsConnectLoadInvitePreviewCommandHandler(
    private val params: ConnectParams,
    private val getFriendsInvitePreviewUseCase: GetFriendsInvitePreviewUseCase,
) : CommandHandler<FriendsConnectStoreCommand.LoadInvitePreview>(FriendsConnectStoreCommand.LoadInvitePreview::class) {

    override suspend fun doWork(
        command: FriendsConnectStoreCommand.LoadInvitePreview
    ) = flow<InvitePreviewResult> {
        // Retries up to three attempts in total before giving up; the final outcome, success or
        // failure, is wrapped into the single emitted result.
        val result = getFriendsInvitePreviewUseCase.collectWithRetry(
            PreviewRequest(
                maxAttempts = 3,
                includePictures = false,
                token = params.token
            )
        )
        emit(InvitePreviewResult(result))
    }

}
