/*
 * Immutable value of airport code, city and date strings; the scheduled date, custom name and
 * friend badge may be null.
 */
package unnamed

data class FlightDetailsHeaderState(
    val iata: String,
    val fromCity: String,
    val toCity: String,
    val realDate: String,
    val scheduledDate: String?,
    val customName: String?,
    val friendBadge: FriendBadgeState?
) {}
