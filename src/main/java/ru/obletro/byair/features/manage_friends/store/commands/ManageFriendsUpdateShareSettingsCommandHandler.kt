/*
 * Handles the UpdateShareSettings command by passing its two sharing flags to the update use case
 * and emitting the outcome, wrapped in ShareSettingsResult, as a single-value flow.
 */
package ru.obletro.byair.features.manage_friends.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.ShareSettingsResult
import ru.obletro.i_friends.use_case.UpdateFriendsShareSettingsUseCase

internal class ManageFriendsUpdateShareSettingsCommandHandler(
	private val updateFriendsShareSettingsUseCase: UpdateFriendsShareSettingsUseCase,
) : CommandHandler<ManageFriendsStoreCommand.UpdateShareSettings>(
	ManageFriendsStoreCommand.UpdateShareSettings::class
) {

	override suspend fun doWork(command: ManageFriendsStoreCommand.UpdateShareSettings): Flow<ShareSettingsResult> =
		flow {
			// The flow is cold, so the use case runs only when the returned flow is collected,
			// once for each collection.
			val result = updateFriendsShareSettingsUseCase(
				command.shareMyFlights,
				command.shareFlightStats
			)
			emit(ShareSettingsResult(result))
		}
}
