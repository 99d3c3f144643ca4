/*
 * Turns the feature dependencies' user-profile stream into pro-banner states for the friend
 * details screen.
 */
package ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FriendDetailsFeatureDependencies
import unnamed.ProBannerState

internal class FriendDetailsProBannerCommandHandler(
	private val featureDependencies: FriendDetailsFeatureDependencies,
) : CommandHandler<FriendDetailsStoreCommand.SubscribeToUserProfile>(FriendDetailsStoreCommand.SubscribeToUserProfile::class) {

	override suspend fun doWork(command: FriendDetailsStoreCommand.SubscribeToUserProfile): Flow<ProBannerState> {
		// Each profile value the dependency flow emits becomes one ProBannerState, so the banner
		// follows profile changes for as long as the flow is collected.
		return featureDependencies.observeUserProfile().map(::ProBannerState)
	}
}
