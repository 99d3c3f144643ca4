/*
 * Holds a camera center location, zoom, angular radius in degrees and a single-hemisphere flag.
 */
package unnamed

import ru.obletro.domain.location.LocationInfo

data class GlobeCameraFit(
    val center: LocationInfo,
    val zoom: Double,
    val angularRadiusDegrees: Double,
    val fitsSingleHemisphere: Boolean,
)
