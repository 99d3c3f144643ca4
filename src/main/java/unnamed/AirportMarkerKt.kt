/*
 * Displays the user's airports as markers on a map and keeps the camera and markers in line with
 * the routes and the map size. Map size changes are debounced into a settled size, and that size
 * gives a padded viewport. Separately, the routes and camera target produce a fitted camera, and
 * the airports are loaded, projected under the displayed camera and placed within the viewport,
 * each stage keyed by a request object. Markers count as ready only when the size has stopped
 * changing and the placement result belongs to the current request. A helper also picks the marker
 * bitmap from a count.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.norraren.android.R
import com.mapbox.geojson.Point
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@JvmField
val initialCount: Int = 0

/**
 * Time the map size has to stay unchanged before it is treated as settled.
 */
val markerUpdateDelay: Duration = 500.milliseconds

/**
 * Composable that shows the user's airports on the map and keeps the camera and the markers
 * in sync with the routes and the available size.
 */
@Composable
fun DrawAirportMarker(
    state: UserFlightsMapState,
    viewModel: RouteViewModel,
    modifier: Modifier,
    zoomFactor: Float? = null,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val colors = LocalMapTheme.current.colors()
    val markerStyle = markerStyleOf(colors)

    // Latest measured size of the map and the size once it stopped changing.
    var measuredSize by remember { mutableStateOf(IntSize.Zero) }
    var settledSize by remember { mutableStateOf(IntSize.Zero) }
    LaunchedEffect(Unit) {
        // collectLatest cancels a pending delay whenever a new size arrives, so settledSize is
        // written only after 500 ms with no change. For example, sizes arriving at 0, 200 and 900
        // ms produce one write, at about 1400 ms, with the last size.
        snapshotFlow { measuredSize }.collectLatest { size ->
            delay(markerUpdateDelay)
            settledSize = size
        }
    }

    val camera = state.camera
    val precomputed = state.precomputedPresentation
    val routes = state.routes
    // rememberUpdatedState lets the fit effect read the newest camera without restarting when
    // camera fields outside the fit key change.
    val latestCamera = rememberUpdatedState(camera)

    // Fits the camera to the current routes whenever they or the camera target change.
    val fitRequest = remember(routes, camera.mode, camera.focus, camera.animate) {
        CameraFitRequest(routes, camera.mode, camera.focus, camera.animate)
    }
    val fittedCamera = remember { mutableStateOf<FittedCamera?>(null) }
    LaunchedEffect(fitRequest) {
        // The fit is stored together with its request, so a result computed for an earlier request
        // can be detected and ignored.
        fittedCamera.value = FittedCamera(fitRequest, fitRequest.fit(latestCamera.value))
    }

    // Only a fit made for the current request counts.
    var fitted = fittedCamera.value?.takeIf { it.request == fitRequest }?.camera
    // With no routes the incoming camera is used directly, so fitted is non-null and a projection
    // can still match it.
    if (routes.isEmpty()) {
        fitted = camera
    }
    val displayCamera = fitted ?: camera

    val viewport = remember(settledSize, density.density, zoomFactor) {
        // A zero size means no size has settled yet; the viewport stays null and no placement is
        // requested.
        if (settledSize == IntSize.Zero) {
            null
        } else {
            val width = settledSize.width.coerceAtLeast(1).toDouble()
            val height = settledSize.height.coerceAtLeast(1).toDouble()
            val visibleHeight = if (zoomFactor != null) {
                // zoomFactor is used as the visible height in pixels, clamped to 1..height. For
                // example, with width 600, height 1000 and zoomFactor 400: vertical padding 60,
                // horizontal padding 90, and the third padding value is 1000 - 400 + 60 = 660.
                zoomFactor.toDouble().coerceIn(1.0, height)
            } else {
                height
            }
            val verticalPadding = visibleHeight * 0.15
            val horizontalPadding = width * 0.15
            MapViewport(
                width,
                height,
                MapPadding(verticalPadding, horizontalPadding, height - visibleHeight + verticalPadding, horizontalPadding),
                density.density,
            )
        }
    }

    val loadRequest = remember(routes, precomputed) { AirportsLoadRequest(routes, precomputed) }
    val loaded = valueFor(rememberComputation(loadRequest, viewModel) { loadAirports(it) }, loadRequest)

    val projectionRequest = remember(loaded, displayCamera) {
        if (loaded != null) ProjectionRequest(loaded, displayCamera) else null
    }
    val projected = valueFor(rememberComputation(projectionRequest, viewModel) { it.project() }, projectionRequest)
    // A projection only counts if it was made under the fitted camera. While a new fit is pending,
    // fitted is null, so placement is withheld.
    val projectedMatches = fitted != null && projected?.camera == fitted

    val placementRequest = remember(projected, viewport, projectedMatches) {
        if (projected != null && projectedMatches && viewport != null) {
            PlacementRequest(projected, viewport)
        } else {
            null
        }
    }
    val placementResult = rememberComputation(placementRequest, viewModel) { it.place() }
    val placement = valueFor(placementResult, placementRequest)
    // Requiring the result's key to equal the current request keeps a placement left over from an
    // older request from marking the markers ready.
    val placementReady = placementRequest != null && placementResult?.key == placementRequest

    // Keeps the last loaded airports while a new load is running.
    val lastLoaded = remember { mutableStateOf<LoadedAirports?>(null) }
    LaunchedEffect(loaded) {
        if (loaded != null) {
            lastLoaded.value = loaded
        }
    }
    val precomputedLoaded = remember(precomputed) {
        if (precomputed != null) LoadedAirports(precomputed.airports, precomputed.routeSet) else null
    }
    // Shows the last loaded airports, or the precomputed ones before any load finishes. Nothing is
    // shown when there are no routes.
    val shown = if (routes.isEmpty()) null else lastLoaded.value ?: precomputedLoaded

    // measuredSize differs from settledSize while a resize is still within its 500 ms debounce, so
    // ready is false during resizing.
    val ready = measuredSize == settledSize && viewport != null && placementReady
    val markersState = AirportMarkersState(
        shown != null,
        shown?.overview?.airports ?: emptyList(),
        shown?.overview?.secondaryAirports ?: emptyList(),
        camera.selection,
        shown?.routeSet,
        placement,
        ready,
    )

    val center = camera.center ?: camera.selection?.location ?: MapCamera.DEFAULT_CENTER
    val homeAirportPoint: Point = remember(center) { center.toPoint() }

    val rareBitmap = rememberMarkerBitmap(airportMarkerIcon(markerStyle, VisitFrequency.Rare), density.density)
    val usualBitmap = rememberMarkerBitmap(airportMarkerIcon(markerStyle, VisitFrequency.Usual), density.density)
    val oftenBitmap = rememberMarkerBitmap(airportMarkerIcon(markerStyle, VisitFrequency.Often), density.density)
    val homeBitmap = remember(context, density.density) {
        // 20 dp becomes pixels at the current density, for example 40 px at density 2.
        val sizePx = with(density) { 20.dp.toPx() }.toInt()
        context.getDrawable(R.drawable.ic_svg_home_airport)!!.toBitmap(sizePx, sizePx)
    }

    MapView(
        homeAirportPoint,
        3.5,
        state.alternateStyle,
        modifier.onSizeChanged { size ->
            if (settledSize == IntSize.Zero) {
                // The first measured size is taken as settled at once, so the initial layout does
                // not wait for the debounce.
                settledSize = size
            }
            measuredSize = size
        },
        false,
        placement,
        ready,
        if (state.alternateStyle) MapStyles.Alternate else MapStyles.Standard,
    ) {
        AirportMarkerLayers(markersState, colors, markerStyle, rareBitmap, usualBitmap, oftenBitmap, homeBitmap, viewModel)
    }
}

/**
 * Loads the airports and routes for [request], using the precomputed data when present.
 */
suspend fun loadAirports(request: AirportsLoadRequest): LoadedAirports {
    val precomputed = request.precomputed
    // Precomputed data supplies both the overview and the route set. Otherwise the overview is
    // loaded from the repository and the route set is built from its airports.
    val overview = if (precomputed != null) {
        precomputed.airports
    } else {
        AirportRepository.load(request.routes, AirportQuery(DataLevel.Overview, 2))
    }
    val routeSet = if (precomputed != null) {
        precomputed.routeSet
    } else {
        RouteSetBuilder.build(overview.airports)
    }
    return LoadedAirports(overview, routeSet)
}

/**
 * Chooses the marker bitmap for the given count: below 5 the rare one, from 20 on the often one,
 * otherwise the usual one.
 */
fun pickBitmapForZoom(
    rareBitmap: Bitmap,
    usualBitmap: Bitmap,
    oftenBitmap: Bitmap,
    count: Int,
): Bitmap {
    val frequency = if (count < 5) {
        VisitFrequency.Rare
    } else if (count >= 20) {
        VisitFrequency.Often
    } else {
        VisitFrequency.Usual
    }
    // Branching on VisitFrequency keeps the count thresholds in one place, separate from the
    // choice of bitmap.
    return when (frequency) {
        VisitFrequency.Rare -> rareBitmap
        VisitFrequency.Usual -> usualBitmap
        VisitFrequency.Often -> oftenBitmap
    }
}
