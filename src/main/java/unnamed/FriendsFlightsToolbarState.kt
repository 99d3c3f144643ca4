/*
 * Pairs a Toolbar2 state with a FriendsFlightsMode as one immutable value.
 */
package unnamed

data class FriendsFlightsToolbarState(
    val state: Toolbar2,
    val mode: FriendsFlightsMode,
)
