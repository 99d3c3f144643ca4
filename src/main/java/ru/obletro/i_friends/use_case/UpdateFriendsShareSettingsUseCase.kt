package ru.obletro.i_friends.use_case

import unnamed.FriendApi
import unnamed.FriendsSettings
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.SerializableFlags

/**
 * Sends the user's share settings (their flights, their flight stats); the server answers the
 * settings it keeps.
 */
class UpdateFriendsShareSettingsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FriendApi,
) : RequestResultHandler by requestResultHandler {

    suspend operator fun invoke(shareMyFlights: Boolean, shareFlightStats: Boolean): RequestResult<FriendsSettings> =
        callAndMap { api.updateFriendSettings(SerializableFlags(shareMyFlights, shareFlightStats)) }
}
