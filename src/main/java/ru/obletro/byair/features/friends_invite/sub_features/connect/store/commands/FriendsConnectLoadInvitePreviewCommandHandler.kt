/*
 * Loads the invite preview for the token in ConnectParams and emits it once as
 * InvitePreviewResult; the command itself carries no data.
 */
package ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands

import kotlinx.coroutines.flow.flow

import unnamed.CommandHandler
import unnamed.ConnectParams
import ru.obletro.i_friends.use_case.GetFriendsInvitePreviewUseCase
import unnamed.InvitePreviewResult

class FriendsConnectLoadInvitePreviewCommandHandler(
    private val params: ConnectParams,
    private val getFriendsInvitePreviewUseCase: GetFriendsInvitePreviewUseCase,
) : CommandHandler<FriendsConnectStoreCommand.LoadInvitePreview>(FriendsConnectStoreCommand.LoadInvitePreview::class) {

    /**
     * The flow is cold: the preview request runs only when the flow is collected, once per
     * collection.
     */
    override suspend fun doWork(
        command: FriendsConnectStoreCommand.LoadInvitePreview
    ) = flow<InvitePreviewResult> {
        // The outcome, success or failure, is wrapped into the single emitted result.
        val result = getFriendsInvitePreviewUseCase(params.token)
        // The flow ends after this single emission.
        emit(InvitePreviewResult(result))
    }

}
