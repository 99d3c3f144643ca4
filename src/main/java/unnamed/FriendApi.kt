package unnamed

import retrofit2.http.Body as BodyValue
import retrofit2.http.DELETE as DeleteEndpoint
import retrofit2.http.GET as GetEndpoint
import retrofit2.http.POST as SubmitEndpoint
import retrofit2.http.PUT as UpdateEndpoint
import retrofit2.http.Path as PathValue
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.domain.user.UserFlightStatsShareInfo
import ru.obletro.i_flight_stats.api.response.UserFlightStatsShareResponseObj
import ru.obletro.i_friends.api.request.ConnectFriendRequest
import ru.obletro.i_friends.api.response.FriendDetailsResponseObj
import ru.obletro.i_friends.api.response.FriendFlightsResponseObj
import ru.obletro.i_friends.api.response.FriendNotificationsResponseObj
import ru.obletro.i_friends.api.response.FriendResponseObj
import ru.obletro.i_friends.api.response.FriendTripResponseObj
import ru.obletro.i_friends.api.response.FriendsInvitePreviewResponseObj
import ru.obletro.i_friends.api.response.FriendsInviteResponseObj
import ru.obletro.i_friends.api.response.FriendsShareSettingsResponseObj
import ru.obletro.network.response.TransformableApiResponse
import ru.obletro.network.response.TransformableListApiResponse

/**
 * Each call returns a TransformableApiResponse typed with the domain type first and the response
 * object that maps to it second.
 */
interface FriendApi {

    @GetEndpoint("/v3/friends")
    suspend fun getFriends(): TransformableListApiResponse<ConnectedFriend, FriendResponseObj>

    @GetEndpoint("/v3/friends/{friendId}")
    suspend fun getFriend(@PathValue("friendId") friendId: String): TransformableApiResponse<FriendDetailsInfo, FriendDetailsResponseObj>

    /**
     * This call returns no typed response, so callers get no success or error body.
     */
    @DeleteEndpoint("/v3/friends/{friendId}")
    suspend fun deleteFriend(@PathValue("friendId") friendId: String)

    @UpdateEndpoint("/v3/friends/{friendId}/notifications")
    suspend fun updateFriendNotifications(
        @PathValue("friendId") friendId: String,
        @BodyValue request: FlightFilterOptions
    ): TransformableApiResponse<FriendNotificationsInfo, FriendNotificationsResponseObj>

    /**
     * friendId is placed in the path as given. The same value must be used for the other
     * per-friend routes.
     */
    @GetEndpoint("/v3/friends/{friendId}/byair-id")
    suspend fun getFriendAirId(@PathValue("friendId") friendId: String): TransformableApiResponse<UserFlightStatsShareInfo, UserFlightStatsShareResponseObj>

    @GetEndpoint("/v3/friends/{friendId}/flights")
    suspend fun getFriendFlights(@PathValue("friendId") friendId: String): TransformableApiResponse<List<UserFlightTripInfo>, FriendFlightsResponseObj>

    /**
     * This is the only route under v4. The other routes use v3.
     */
    @GetEndpoint("/v4/friends/flights")
    suspend fun getFlights(): TransformableApiResponse<List<UserFlightTripInfo>, FriendFlightsResponseObj>

    @GetEndpoint("/v3/friends/trips/{id}")
    suspend fun getFriendTrip(@PathValue("id") id: String): TransformableApiResponse<UserFlightTripInfo, FriendTripResponseObj>

    @GetEndpoint("/v3/friends/invite/{inviteCode}")
    suspend fun getInvite(@PathValue("inviteCode") inviteCode: String): TransformableApiResponse<FriendsInvitePreviewInfo, FriendsInvitePreviewResponseObj>

    /**
     * The route without a code and the route with inviteCode are separate calls returning
     * different types.
     */
    @GetEndpoint("/v3/friends/invite")
    suspend fun getFriendInvite(): TransformableApiResponse<InviteRequest, FriendsInviteResponseObj>

    @SubmitEndpoint("/v3/friends/connect")
    suspend fun connectFriend(@BodyValue request: ConnectFriendRequest): TransformableApiResponse<ConnectedFriend, FriendResponseObj>

    @GetEndpoint("/v3/friends/settings")
    suspend fun getFriendSettings(): TransformableApiResponse<FriendsSettings, FriendsShareSettingsResponseObj>

    @UpdateEndpoint("/v3/friends/settings")
    suspend fun updateFriendSettings(@BodyValue request: SerializableFlags): TransformableApiResponse<FriendsSettings, FriendsShareSettingsResponseObj>

}
