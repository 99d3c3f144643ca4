/*
 * Answers a Logout command by running the logout use case once and emitting its result as a single
 * LoggedOut event.
 */
package ru.obletro.byair.features.edit_profile.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_auth.use_case.LogoutUseCase
import unnamed.BaseFlowUseCase
import unnamed.EditProfileStoreEvent

class EditProfileLogoutCommandHandler(
    private val logoutUseCase: LogoutUseCase
) : BaseFlowUseCase<
        EditProfileStoreCommand, EditProfileStoreCommand.Logout, EditProfileStoreEvent.Result>(
    EditProfileStoreCommand.Logout::class
) {

    override suspend fun doWork(
        command: EditProfileStoreCommand.Logout
    ): Flow<EditProfileStoreEvent.Result> = flow {
        // The use case runs only when the returned flow is collected, not when doWork is called,
        // because the body sits inside a cold flow builder.
        val result = logoutUseCase()
        emit(EditProfileStoreEvent.Result.LoggedOut(result))
    }
}
