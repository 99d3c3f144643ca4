package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Draws trip segments, then animates and cleans up.
 * Each step suspends until it completes.
 */
internal class TripSegmentsLoader(
  private val trip: TripRecord,
  private val segments: List<*>,
  private val startTime: Long,
  private val tripSource: LayerPoint,
  private val route: CanvasParams,
  private val scheduler: FrameParam,
  private val scope: CoroutineScope,
  private val options: FrameParam,
  private val enabled: Boolean,
  private val minDistance: Double,
  private val maxDistance: Double,
  private val callback: FrameParam,
  private val finalizer: ConvexHull2,
) {
  /**
   * Draws and finalizes a trip.
   */
  suspend fun load() {
    // Draw the trip segments
    TypefaceTarget.drawTrip(
      trip = trip,
      mapState = scheduler,
      scope = scope,
      style = route,
      map = options,
      enabled = enabled,
      minDistance = minDistance,
      maxDistance = maxDistance,
      manager = callback,
      operationManager = finalizer,
      segments = segments,
      from = (trip as RecordedTrip).lastUpdate,
      to = startTime,
    )

    // Wait for the trip to load
    tripSource.awaitReady()

    // Wait for the route's duration
    CameraState2.delayCoroutine(route.duration)

    // Animate and clean up
    TypefaceTarget.animateAndClear(
      operation = finalizer,
      mapState = scheduler,
      manager = callback,
    )
  }
}
