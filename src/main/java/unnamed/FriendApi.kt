package unnamed

import retrofit2.http.GET as GetEndpoint

/**
 * Each call returns a TransformableApiResponse typed with a success type first and an error type
 * second.
 */
interface FriendApi {

    @GetEndpoint("/v3/friends")
    suspend fun getFriends(): TransformableApiResponse<List<ConnectedFriend>, TipCategoryList>

    @GetEndpoint("/v3/friends/{friendId}")
    suspend fun getFriend(@PathValue("friendId") friendId: String): TransformableApiResponse<FriendDetailsInfo, FriendDetailsError>

    /**
     * This call returns no typed response, so callers get no success or error body.
     */
    @DeleteEndpoint("/v3/friends/{friendId}")
    suspend fun deleteFriend(@PathValue("friendId") friendId: String)

    @UpdateEndpoint("/v3/friends/{friendId}/notifications")
    suspend fun updateFriendNotifications(
        @PathValue("friendId") friendId: String,
        @BodyValue request: FlightFilterOptions
    ): TransformableApiResponse<FriendNotificationsInfo, FilterParamsDto>

    /**
     * friendId is placed in the path as given. The same value must be used for the other
     * per-friend routes.
     */
    @GetEndpoint("/v3/friends/{friendId}/byair-id")
    suspend fun getFriendAirId(@PathValue("friendId") friendId: String): TransformableApiResponse<UserFlightStatsShareInfo, AirportFullInfoDto>

    @GetEndpoint("/v3/friends/{friendId}/flights")
    suspend fun getFriendFlights(@PathValue("friendId") friendId: String): TransformableApiResponse<List<TravelDocsSource>, ItemListDto>

    /**
     * This is the only route under v4. The other routes use v3.
     */
    @GetEndpoint("/v4/friends/flights")
    suspend fun getFlights(): TransformableApiResponse<List<FlightSummary>, FlightListError>

    @GetEndpoint("/v3/friends/trips/{id}")
    suspend fun getFriendTrip(@PathValue("id") id: String): TransformableApiResponse<FlightSummary, FlightError>

    @GetEndpoint("/v3/friends/invite/{inviteCode}")
    suspend fun getInvite(@PathValue("inviteCode") inviteCode: String): TransformableApiResponse<FriendsInvitePreviewInfo, SerializedPayload>

    /**
     * The route without a code and the route with inviteCode are separate calls returning
     * different types.
     */
    @GetEndpoint("/v3/friends/invite")
    suspend fun getFriendInvite(): TransformableApiResponse<InviteRequest, CountedItemDto>

    @SubmitEndpoint("/v3/friends/connect")
    suspend fun connectFriend(@BodyValue request: ConnectFriendRequest): TransformableApiResponse<ConnectedFriend, SerializableWrapper>

    @GetEndpoint("/v3/friends/settings")
    suspend fun getFriendSettings(): TransformableApiResponse<FriendsSettings, FriendsSettingsError>

    @UpdateEndpoint("/v3/friends/settings")
    suspend fun updateFriendSettings(@BodyValue request: SerializableFlags): TransformableApiResponse<FriendsSettings, FriendsSettingsError>

}
