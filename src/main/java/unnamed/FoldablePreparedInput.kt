package unnamed

/**
 * @property geometry The route geometry.
 * @property cameraContext The camera context.
 */
internal data class FoldablePreparedInput(
    val geometry: RouteRoute,
    val cameraContext: RouteCamera,
)
