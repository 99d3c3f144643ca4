/*
 * Flight card section state that wraps a friends state and prints as Friends(...).
 */
package unnamed

data class FriendsState2(
    val state: FlightCardFriendsState
) : FlightCardSectionState {
    override fun toString(): String = "Friends(state=$state)"
}
