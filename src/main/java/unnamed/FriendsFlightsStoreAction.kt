package unnamed

import ru.obletro.domain.flights.UserFlightTripInfo

/** The friends flights store's results of its trip commands, which FriendsFlightsReducer reads. */
sealed interface FriendsFlightsStoreAction {
    class SplitTripsCommandResult(val result: RequestResult<Unit>) : FriendsFlightsStoreAction

    class SeparateFlightFromTripResult(val result: RequestResult<Unit>) : FriendsFlightsStoreAction

    class ObserveAllTripsResult(val result: RequestResult<List<UserFlightTripInfo>>) : FriendsFlightsStoreAction

    class ObserveFriendFlightsResult(
        val result: RequestResult<List<UserFlightTripInfo>>,
        val friendId: String,
    ) : FriendsFlightsStoreAction
}
