/*
 * Immutable map camera choice: center, zoom and optional bounds, plus the coordinates and insets
 * to fit and a fallback flag with optional reason.
 */
package unnamed

internal data class FlightOverviewCameraTarget(
    val fitCoordinates: List<FlightOverviewCoordinate>,
    val contentInsets: ContentInsets,
    val center: FlightOverviewCoordinate,
    val zoom: Double,
    val angularRadiusDegrees: Double,
    val fitsSingleHemisphere: Boolean,
    val bounds: GeoBounds?,
    val isFallback: Boolean,
    val selectionReason: LocationKind?,
)
