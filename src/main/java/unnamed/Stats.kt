/*
 * Immutable snapshot of statistics for a selected period: counts, preformatted distance and
 * percentage texts, flags, map points, label texts, identity fields (name and home airport code
 * may be null) and back content.
 */
package unnamed

import java.util.ArrayList

data class Stats(
    val flights: Int,
    val timeInTheAir: ArrayList<*>,
    val distance: String,
    val distanceUnit: String,
    val airports: Int,
    val airlines: Int,
    val countries: Int,
    val worldPercent: String,
    val flags: List<*>,
    val mapPoints: ArrayList<*>,
    val selectedPeriod: StatsPeriod,
    val selectedYearText: String,
    val byAirIdVerticalText: String,
    val issuedDateText: String,
    val name: String?,
    val byAirId: String,
    val homeAirportIataCode: String?,
    val backContent: SpecProvider
)
