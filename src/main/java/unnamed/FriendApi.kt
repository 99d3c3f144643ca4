/*
 * Declares the friends endpoints as Retrofit suspend functions, and Retrofit generates the
 * implementation at runtime. Most paths sit under /v3/friends, while getFlights uses a /v4 prefix.
 * Because every path starts with a slash, Retrofit resolves it against the host root and drops any
 * path segment in the base URL.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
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

    @GET("/v3/friends")
    suspend fun getFriends(): TransformableListApiResponse<ConnectedFriend, FriendResponseObj>

    /**
     * Retrofit substitutes the friendId argument into {friendId}, URL-encoding it by default.
     */
    @GET("/v3/friends/{friendId}")
    suspend fun getFriend(@Path("friendId") friendId: String): TransformableApiResponse<FriendDetailsInfo, FriendDetailsResponseObj>

    /**
     * Returns Unit, so any response body is discarded, and with a suspend function a non-2xx
     * status surfaces as an HttpException.
     */
    @DELETE("/v3/friends/{friendId}")
    suspend fun deleteFriend(@Path("friendId") friendId: String)

    /**
     * The request body is serialized by the converter the Retrofit instance is built with.
     */
    @PUT("/v3/friends/{friendId}/notifications")
    suspend fun updateFriendNotifications(
        @Path("friendId") friendId: String,
        @Body request: FlightFilterOptions
    ): TransformableApiResponse<FriendNotificationsInfo, FriendNotificationsResponseObj>

    @GET("/v3/friends/{friendId}/byair-id")
    suspend fun getFriendAirId(@Path("friendId") friendId: String): TransformableApiResponse<UserFlightStatsShareInfo, UserFlightStatsShareResponseObj>

    @GET("/v3/friends/{friendId}/flights")
    suspend fun getFriendFlights(@Path("friendId") friendId: String): TransformableApiResponse<List<UserFlightTripInfo>, FriendFlightsResponseObj>

    /**
     * Takes no friend id and is the only endpoint under the /v4 prefix.
     */
    @GET("/v4/friends/flights")
    suspend fun getFlights(): TransformableApiResponse<List<UserFlightTripInfo>, FriendFlightsResponseObj>

    /**
     * The {id} segment is the trip id, substituted from the id argument.
     */
    @GET("/v3/friends/trips/{id}")
    suspend fun getFriendTrip(@Path("id") id: String): TransformableApiResponse<UserFlightTripInfo, FriendTripResponseObj>

    /**
     * Takes the invite code as a path segment, while getFriendInvite below calls the same base
     * path with no argument.
     */
    @GET("/v3/friends/invite/{inviteCode}")
    suspend fun getInvite(@Path("inviteCode") inviteCode: String): TransformableApiResponse<FriendsInvitePreviewInfo, FriendsInvitePreviewResponseObj>

    @GET("/v3/friends/invite")
    suspend fun getFriendInvite(): TransformableApiResponse<InviteRequest, FriendsInviteResponseObj>

    /**
     * Sends a ConnectFriendRequest as a POST body and returns a ConnectedFriend.
     */
    @POST("/v3/friends/connect")
    suspend fun connectFriend(@Body request: ConnectFriendRequest): TransformableApiResponse<ConnectedFriend, FriendResponseObj>

    @GET("/v3/friends/settings")
    suspend fun getFriendSettings(): TransformableApiResponse<FriendsSettings, FriendsShareSettingsResponseObj>

    /**
     * Sends SerializableFlags as the PUT body and returns FriendsSettings.
     */
    @PUT("/v3/friends/settings")
    suspend fun updateFriendSettings(@Body request: SerializableFlags): TransformableApiResponse<FriendsSettings, FriendsShareSettingsResponseObj>

}
