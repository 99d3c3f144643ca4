/*
 * Gathers what the friend details screen needs in one pass: the user's settings, the details of
 * the friend named in the screen params, and whether the exact-alarm API is supported. It then
 * emits all three together as one FriendDetailsLoaded. The calls run in sequence inside a cold
 * flow, each suspending call finishing before the next starts.
 */
package ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.domain.common.MeasureUnit
import unnamed.FriendDetailsLoaded
import unnamed.FriendDetailsParams
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import unnamed.ExactAlarmChecker
import ru.obletro.i_friends.use_case.GetFriendDetailsUseCase
import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.getOrDefault

internal class FriendDetailsLoadDataCommandHandler(
	private val params: FriendDetailsParams,
	private val getFriendDetailsUseCase: GetFriendDetailsUseCase,
	private val getUserSettingsUseCase: GetUserSettingsUseCase,
	private val notificationsFeatureValidator: ExactAlarmChecker,
) : CommandHandler<FriendDetailsStoreCommand.LoadData>(FriendDetailsStoreCommand.LoadData::class) {

	override suspend fun doWork(command: FriendDetailsStoreCommand.LoadData): Flow<FriendDetailsLoaded> =
		flow {
			// Takes only the first value the settings flow emits, with getOrDefault supplying a
			// fresh UserSettingsInfo() as the fallback.
			val settings = getUserSettingsUseCase().first().getOrDefault(UserSettingsInfo())
			// The friend is asked for by the screen's id, as the remove handler does.
			val response = getFriendDetailsUseCase(params.name)
			val isAlarmApiSupported = notificationsFeatureValidator.isSupported()
			// distanceInMiles is true only when the preferred distance is the Miles unit, and
			// false for any other unit.
			emit(
				FriendDetailsLoaded(
					response = response,
					isAlarmApiSupported = isAlarmApiSupported,
					distanceInMiles = settings.preferredDistance is MeasureUnit.DistanceUnit.Miles,
				)
			)
		}
}
