/*
 * Declares a friend-flights UI item that holds one ActionLink state.
 */
package unnamed

data class AddManualFlightButton(
    val state: ActionLink,
) : FriendFlightsUi
