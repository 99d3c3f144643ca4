package unnamed

import ru.obletro.domain.user.UserFlightStatsShareInfo

/** The friend that a share asks for, by their air id. */
class ParticipantRequest(val id: String)

/**
 * A friend's stats share card (GET of the friend's air id, FriendApi.getFriendAirId), for the full
 * stats share of a friend's stats.
 */
class GetFriendByAirIdUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FriendApi,
) : RequestResultHandler by requestResultHandler {

    suspend fun execute(request: ParticipantRequest): RequestResult<UserFlightStatsShareInfo> =
        callAndMap { api.getFriendAirId(request.id) }
}
