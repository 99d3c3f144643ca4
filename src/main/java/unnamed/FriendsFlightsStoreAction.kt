package unnamed

/** The friends flights store's results of its trip commands (no reducer of this version is in any file). */
sealed interface FriendsFlightsStoreAction {
    class SplitTripsCommandResult(val result: RequestResult<Unit>) : FriendsFlightsStoreAction

    class SeparateFlightFromTripResult(val result: RequestResult<Unit>) : FriendsFlightsStoreAction
}
