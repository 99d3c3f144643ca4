/*
 * Keeps the store's profile data current by merging two streams into ProfileUpdated messages. One
 * stream is the local user info, the other the ShareFlightWithFamily feature flag. Every new value
 * on either stream produces a fresh message.
 */
package ru.obletro.byair.features.share_with_family.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyStoreCommand.SubscribeToProfile
import unnamed.AppFeature
import unnamed.CommandHandler
import unnamed.FeatureFlagParams
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.Msg
import unnamed.ProfileUpdated
import unnamed.ShareFlightWithFamilyStore
import unnamed.getOrDefault

internal class ShareFlightWithFamilySubscribeToProfileCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val featureDependencies: ShareFlightWithFamilyStore.Dependencies,
) : CommandHandler<SubscribeToProfile>(SubscribeToProfile::class) {

    override suspend fun doWork(command: SubscribeToProfile): Flow<Msg> {
        // combine waits until both flows have emitted once, then emits again whenever either one
        // emits, pairing the latest values. It completes only after both flows complete.
        return combine(
            flow = getLocalUserInfoUseCase(),
            flow2 = featureDependencies.observeFeatureFlagsUseCase(
                key = FeatureFlagParams(AppFeature.ShareFlightWithFamily)
            ),
            transform = { userInfo, demoModeEnabledFlag ->
                ProfileUpdated(userInfo, demoModeEnabledFlag.getOrDefault(null))
            },
        )
    }
}
