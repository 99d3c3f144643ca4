/*
 * Removes the friend named in the screen params when the RemoveFriend command runs, and emits the
 * use case's result as one FriendRemoved value.
 */
package ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.FriendDetailsParams
import unnamed.FriendRemoved
import ru.obletro.i_friends.use_case.RemoveFriendUseCase

internal class FriendDetailsRemoveFriendCommandHandler(
	private val params: FriendDetailsParams,
	private val removeFriendUseCase: RemoveFriendUseCase,
) : CommandHandler<FriendDetailsStoreCommand.RemoveFriend>(FriendDetailsStoreCommand.RemoveFriend::class) {

	override suspend fun doWork(command: FriendDetailsStoreCommand.RemoveFriend): Flow<FriendRemoved> =
		flow {
			// The command carries no data, so the friend comes from params.name, which is fixed at
			// construction. The removal runs only when the flow is collected.
			val result = removeFriendUseCase(params.name)
			emit(FriendRemoved(result = result))
		}
}
