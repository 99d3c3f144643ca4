package ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.FlightSerialMeta
import unnamed.FriendDetailsLoaded
import unnamed.FriendDetailsParams
import unnamed.FriendRequest
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import unnamed.NotificationsFeatureValidator
import unnamed.ParticipantUseCase
import unnamed.UserSettingsInfo
import unnamed.getOrDefault

internal class FriendDetailsLoadDataCommandHandler(
	private val params: FriendDetailsParams,
	private val getFriendDetailsUseCase: ParticipantUseCase,
	private val getUserSettingsUseCase: GetUserSettingsUseCase,
	private val notificationsFeatureValidator: NotificationsFeatureValidator,
) : CommandHandler<FriendDetailsStoreCommand.LoadData>(FriendDetailsStoreCommand.LoadData::class) {

	/**
	 * Runs only when the flow is collected, so all three lookups start on collection and each
	 * collection repeats them.
	 */
	override suspend fun doWork(command: FriendDetailsStoreCommand.LoadData): Flow<FriendDetailsLoaded> =
		flow {
			// Takes just the first settings value; an error result falls back to default
			// UserSettingsInfo, so a settings failure never blocks the friend data.
			val settings = getUserSettingsUseCase().first().getOrDefault(UserSettingsInfo())
			// The request pairs the friend's name with 4; remove uses the same name with 7.
			val response = getFriendDetailsUseCase(FriendRequest(params.name, 4))
			val isAlarmApiSupported = notificationsFeatureValidator.isSupported()
			emit(
				FriendDetailsLoaded(
					response = response,
					isAlarmApiSupported = isAlarmApiSupported,
					distanceInMiles = settings.distanceUnit is FlightSerialMeta.DistanceUnit.Miles,
				)
			)
		}
}
