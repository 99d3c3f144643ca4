/*
 * Answers a LoadProfile command with a stream of Loaded results built from the locally stored user
 * info and the feature settings, producing a new result each time either source emits.
 */
package ru.obletro.byair.features.edit_profile.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.BaseFlowUseCase
import unnamed.EditProfileStoreEvent
import unnamed.FeatureDependencies
import unnamed.dataOrDefault

class EditProfileLoadInfoCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val featureDependencies: FeatureDependencies,
) : BaseFlowUseCase<
        EditProfileStoreCommand, EditProfileStoreCommand.LoadProfile, EditProfileStoreEvent.Result>(
    EditProfileStoreCommand.LoadProfile::class
) {

    override suspend fun doWork(
        command: EditProfileStoreCommand.LoadProfile
    ): Flow<EditProfileStoreEvent.Result> {
        // combine waits until both flows have emitted at least once, then emits again on each new
        // value from either, pairing it with the other's latest value; the settings pass through
        // dataOrDefault with null as the default, and the command's contents are never read.
        return combine(
            getLocalUserInfoUseCase(),
            featureDependencies.getSettings()
        ) { userInfo, settings ->
            EditProfileStoreEvent.Result.Loaded(userInfo, settings.dataOrDefault(null))
        }
    }
}
