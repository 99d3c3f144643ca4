/*
 * Deletes the user profile through the use case and reports its outcome as one delete-progress
 * event.
 */
package ru.obletro.byair.features.edit_profile.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.DeleteUserProfileUseCase
import unnamed.EditProfileStoreEvent as EditProfileStorePartialResult
import unnamed.OnDeleteProgress

class EditProfileDeleteCommandHandler(
    private val deleteProfileUseCase: DeleteUserProfileUseCase,
) : CommandHandler<EditProfileStoreCommand.Delete>(
    EditProfileStoreCommand.Delete::class
) {
    override suspend fun doWork(
        command: EditProfileStoreCommand.Delete,
    ): Flow<EditProfileStorePartialResult> {
        // Deletion starts only when this flow is collected, and it emits exactly one event holding
        // whatever result the use case returns.
        return flow {
            val deleteProgressResult = deleteProfileUseCase()
            emit(OnDeleteProgress(deleteProgressResult))
        }
    }
}
