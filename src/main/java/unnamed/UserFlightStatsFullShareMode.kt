package unnamed

import kotlinx.parcelize.Parcelize

/** Whose stats the full stats share shows: the user's own or a friend's (by air id). */
sealed interface UserFlightStatsFullShareMode : ParcelableMarker5 {

    @Parcelize
    data object OWN : UserFlightStatsFullShareMode

    @Parcelize
    class FRIEND(val airId: String) : UserFlightStatsFullShareMode
}
