/*
 * Data record for one route: endpoint codes and coordinates, a count, optional frequency category,
 * style and path segments.
 */
package unnamed

import java.util.ArrayList

data class FlightOverviewRoute(
    val depCode: String?,
    val arrCode: String?,
    val departure: FlightOverviewCoordinate,
    val arrival: FlightOverviewCoordinate,
    val count: Int,
    val frequencyCategory: Frequency?,
    val style: RouteStyle,
    val geodesicPathSegments: ArrayList<*>
)
