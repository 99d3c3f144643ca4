package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/** The sizes of a flight map's airport markers and plane. */
@Immutable
data class FlightRealtimeMapTheme(val markerSize: Dp, val planeSize: Dp)

/** The scales of a flight map's route, markers and timeline. */
@Immutable
data class FlightMapTheme(val routeRadius: Double, val markerRadius: Double, val timelineScale: Double)
