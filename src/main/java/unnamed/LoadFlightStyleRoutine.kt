/*
 * Once the map style is ready, this ensures a style-load task exists for the current style URI. It
 * feeds that task and six bitmaps into flight-line loading, publishes the style, then removes or
 * updates the flight-line layers. Three mutable holders carry state between runs: the cached task,
 * the per-key load state and the current style.
 */
package unnamed

import android.graphics.Bitmap
import com.mapbox.maps.MapView
import com.mapbox.maps.coroutine.awaitStyle

class LoadFlightStyleRoutine(
  private val styleCache: MutableFlag,
  private val styleUri: String,
  private val loadState: MutableFlag,
  private val config: SplitResult,
  private val imageA: Bitmap,
  private val imageB: Bitmap,
  private val imageC: Bitmap,
  private val imageD: Bitmap,
  private val imageE: Bitmap,
  private val imageF: Bitmap,
  private val flag: Boolean,
  private val styleState: MutableFlag,
  private val callbacks: CardStyle,
) {
  suspend operator fun invoke(mapView: MapView) {
    val mapboxMap = mapView.mapboxMap
    val style = mapboxMap.awaitStyle()

    val existingHolder = styleCache.value as StyleHolder?
    val styleLoadTask = if (existingHolder?.styleUri == styleUri) {
      existingHolder.task
    } else {
      // Cancelling the old task and resetting load state first means the new task starts from the
      // initial load state.
      existingHolder?.task?.cancel()
      loadState.value = LoadState.initial()
      val task = MapUtils.managerFor(mapView)
        .createTask(3, StyleRequest(FlightLinesRenderer.FOLDABLE_FLIGHT_LINES.id)) as StyleLoadTask
      task.start()
      styleCache.value = StyleHolder(styleUri, task)
      task
    }

    loadState.value = AnimationUtils2.loadFlightLines(
      task = styleLoadTask,
      requestUri = config.added,
      loadState = loadState.value as Map<String, LoadState>?,
      imageA = imageA,
      imageB = imageB,
      imageC = imageC,
      imageD = imageD,
      imageE = imageE,
      imageF = imageF,
      flag = flag,
    )

    styleState.value = style

    val loadedContent = config.state
    // With no removed entries or no loaded content, the sources are cleared; otherwise the layers
    // are redrawn from the loaded content.
    if (config.removed.isEmpty() || loadedContent == null) {
      FlightLinesRenderer.removeSources(style, FlightLinesRenderer.FOLDABLE_FLIGHT_LINES)
    } else {
      FlightLinesRenderer.updateLayers(style, loadedContent, callbacks, FlightLinesRenderer.FOLDABLE_FLIGHT_LINES)
    }
  }
}
