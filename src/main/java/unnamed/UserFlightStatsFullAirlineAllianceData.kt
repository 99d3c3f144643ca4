/*
 * Groups alliance list items with an optional top entry; canShare defaults to true.
 */
package unnamed

data class UserFlightStatsFullAirlineAllianceData(
    val items: ArrayList<UserFlightStatsFullAirlineAllianceListItem>,
    val top: FlightStatsTop?,
    val canShare: Boolean = true
)
