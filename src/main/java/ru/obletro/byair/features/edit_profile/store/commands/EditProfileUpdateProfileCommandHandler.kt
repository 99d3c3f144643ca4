package ru.obletro.byair.features.edit_profile.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.UpdateUserProfileUseCase
import unnamed.BaseFlowUseCase
import unnamed.EditProfileStoreEvent

/**
 * Saves the edited profile through UpdateUserProfileUseCase (which stores the answer as the local
 * profile); its outcome comes back once as ProfileUpdated.
 */
class EditProfileUpdateProfileCommandHandler(
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
) : BaseFlowUseCase<EditProfileStoreCommand, EditProfileStoreCommand.UpdateProfile, EditProfileStoreEvent.Result>(
    EditProfileStoreCommand.UpdateProfile::class
) {

    override suspend fun doWork(
        command: EditProfileStoreCommand.UpdateProfile
    ): Flow<EditProfileStoreEvent.Result> = flow {
        val avatar = command.newAvatar?.let { UpdateUserProfileUseCase.UpdateAvatar.Update(it) }
            ?: UpdateUserProfileUseCase.UpdateAvatar.NoChanges(command.avatarUrl.orEmpty())
        val result = updateUserProfileUseCase(
            UpdateUserProfileUseCase.Params(avatar, command.name, command.airportId, command.travelStatus)
        )
        emit(EditProfileStoreEvent.Result.ProfileUpdated(result))
    }
}
