/*
 * Data item wrapping a disclaimer state as a ManageFriendsMarker entry.
 */
package unnamed

data class Disclaimer(
    val state: DisclaimerState,
) : ManageFriendsMarker
