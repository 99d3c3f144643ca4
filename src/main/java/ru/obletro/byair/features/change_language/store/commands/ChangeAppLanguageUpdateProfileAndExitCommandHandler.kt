/*
 * Handles the UpdateProfileAndExit command by starting the local user info update in the injected
 * scope and at once returning a flow of one EmptyResult, so the command finishes without waiting
 * for the update.
 */
package ru.obletro.byair.features.change_language.store.commands

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.CommandHandler
import unnamed.EmptyResult
import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase as IUpdateLocalUserInfoUseCase

class ChangeAppLanguageUpdateProfileAndExitCommandHandler(
    private val scope: CoroutineScope,
    private val updateLocalUserInfoUseCase: IUpdateLocalUserInfoUseCase,
) : CommandHandler<ChangeAppLanguageStoreCommand.UpdateProfileAndExit>(ChangeAppLanguageStoreCommand.UpdateProfileAndExit::class) {

    override suspend fun doWork(command: ChangeAppLanguageStoreCommand.UpdateProfileAndExit): Flow<EmptyResult> {
        updateProfile()
        return flowOf(EmptyResult())
    }

    private fun updateProfile() {
        // launch does not wait, so the update's lifetime and any failure belong to the injected
        // scope, not to the caller of doWork.
        scope.launch { updateLocalUserInfoUseCase() }
    }
}
