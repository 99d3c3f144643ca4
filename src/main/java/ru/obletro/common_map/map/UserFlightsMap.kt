/*
 * Draws a user's flight map as a Compose screen. Layout size is debounced into a camera viewport.
 * A view state is resolved per flight set, and three async stages (overview, presentation, camera)
 * each start from a request object, with each result read back through valueForKey against the
 * request that started it. The shown routes, airports, highlight and camera move are packed into
 * an AirportTipCard, which renderOverlays pushes into the map style through MapEffect using marker
 * bitmaps made per style mode and density. Top-level helpers pick a marker bitmap or line colour
 * from a flight count's frequency bucket.
 */
package ru.obletro.common_map.map

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapComposable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import ru.obletro.domain.user.AppMapStyle
import unnamed.CameraMove
import unnamed.CameraRequest
import unnamed.CameraTargets
import unnamed.DispatcherProvider
import unnamed.EdgePadding
import unnamed.FlightData
import unnamed.FlightFrequency
import unnamed.FlightMapCalculator
import unnamed.FlightMapTokens
import unnamed.GeometryMode
import unnamed.GeometryRequest
import unnamed.KeyedViewState
import unnamed.MapStyleMode
import unnamed.MapViewState
import unnamed.MapViewport
import unnamed.OverviewRequest
import unnamed.PresentationRequest
import unnamed.UserFlightsData

val halfSecondDuration: Duration = 500.milliseconds

@Composable
@MapboxMapComposable
private fun renderOverlays(
  tipCard: AirportTipCard,
  style: AppMapStyle,
  mode: MapStyleMode,
  rareMarker: Bitmap,
  usualMarker: Bitmap,
  oftenMarker: Bitmap,
  pinIcon: Bitmap,
) {
  // These handles outlive recompositions and are handed to MapStyleUpdater on each run; both are
  // reset to null when the overlays leave composition.
  val sourceHandle =
    remember { mutableStateOf<Any?>(null) }
  val layerHandle =
    remember { mutableStateOf<Any?>(null) }
  DisposableEffect(Unit) {
    onDispose {
      sourceHandle.value = null
      layerHandle.value = null
    }
  }
  // A highlight is only drawn while there are routes to highlight
  val highlight =
    tipCard.highlight?.takeIf { tipCard.routes.isNotEmpty() }
  // MapEffect restarts whenever any of these keys changes. cameraMove and cameraSettled are not
  // keys, so camera-only changes do not rerun the style update. Only the highlight's presence is a
  // key, not its value.
  val keys =
    listOf(tipCard.hasData, tipCard.airports, tipCard.home, tipCard.routes, highlight != null, style.url, mode)
  MapEffect(keys) { mapView ->
    MapStyleUpdater(
      mapView, layerHandle, tipCard, sourceHandle, highlight, mode, style,
      rareMarker, usualMarker, oftenMarker, pinIcon,
    )
  }
}

@OptIn(FlowPreview::class)
@Composable
fun UserFlightsMap(
  data: UserFlightsData,
  dispatchers: DispatcherProvider,
  modifier: Modifier = Modifier,
) {
  val context =
    LocalContext.current
  val density =
    LocalDensity.current
  val style =
    LocalAppMapStyle.current.rememberStyle()
  val mode =
    toMapStyleMode(style)
  // sizeState follows every onSizeChanged call, while mapSize trails it by the 150 ms debounce.
  // The first measurement is copied straight across in the size modifier further down.
  val sizeState =
    remember { mutableStateOf(IntSize.Zero) }
  val mapSize =
    remember { mutableStateOf(IntSize.Zero) }
  // The raw layout size is debounced before it drives the camera viewport
  LaunchedEffect(Unit) {
    snapshotFlow { sizeState.value }
      .debounce(150.milliseconds)
      .collect { mapSize.value = it }
  }
  val viewState =
    data.viewState
  val preset =
    data.preset
  val showAll =
    viewState.showAll
  val center =
    viewState.center
  val viewMode =
    viewState.mode
  val flights =
    data.flights
  val latestViewState =
    rememberUpdatedState(viewState)
  // A new FlightData is made whenever flights, mode, center or showAll change. That restarts the
  // LaunchedEffect below, which cancels any load still running for the old key.
  val flightsKey =
    remember(flights, viewMode, center, showAll) {
      FlightData(flights, viewMode, center, showAll)
    }
  val resolvedState =
    remember { mutableStateOf<KeyedViewState?>(null) }
  LaunchedEffect(flightsKey) {
    FlightsLoader(flightsKey, latestViewState, resolvedState)
  }
  // A resolved state only counts while it belongs to the current flights
  var readyViewState: MapViewState? =
    resolvedState.value?.takeIf { it.key == flightsKey }?.viewState
  // With no flights there is nothing to resolve, so the incoming view state counts as ready at
  // once.
  if (flights.isEmpty()) {
    readyViewState = viewState
  }
  val effectiveViewState =
    readyViewState ?: viewState
  // The viewport stays null until the first non-zero size. Padding is 15% of each dimension: a
  // 1080x1920 px map gets 162 px left and right and 288 px top and bottom.
  val viewport =
    remember(mapSize.value, density.density) {
      if (mapSize.value == IntSize.Zero) {
        null
      } else {
        val width =
          mapSize.value.width.coerceAtLeast(1).toDouble()
        val height =
          mapSize.value.height.coerceAtLeast(1).toDouble()
        val pixelDensity =
          density.density.toDouble()
        val verticalPadding =
          height * 0.15
        val horizontalPadding =
          width * 0.15
        val padding =
          EdgePadding(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding)
        MapViewport(width, height, padding, pixelDensity)
      }
    }
  val overviewRequest =
    remember(flights, preset) {
      OverviewRequest(flights, preset)
    }
  // The overview stage reruns only when flights or preset change, not when the view state does.
  val prepared =
    valueForKey(rememberAsyncStage(overviewRequest, dispatchers) { request -> loadOverview(request) }, overviewRequest)
  val presentationRequest =
    remember(prepared, effectiveViewState) {
      if (prepared != null) {
        PresentationRequest(prepared, effectiveViewState)
      } else {
        null
      }
    }
  val presentation =
    valueForKey(
      rememberAsyncStage(presentationRequest, dispatchers) { request ->
        request?.let { FlightMapCalculator.preparePresentation(it.prepared.overview, it.viewState) }
      },
      presentationRequest,
    )
  // This is false until the loader has resolved a state for the current flights and the
  // presentation was built from that exact state. While it is false, no camera request is made.
  val presentationMatches =
    readyViewState != null && presentation?.viewState == readyViewState
  val cameraRequest =
    remember(presentation, viewport, presentationMatches) {
      if (presentation != null) {
        val shown =
          if (presentationMatches) presentation else null
        if (shown != null && viewport != null) {
          CameraRequest(shown, viewport)
        } else {
          null
        }
      } else {
        null
      }
    }
  // The camera move is instant (0 ms) when the presentation has no items and 450 ms otherwise.
  // When no bounds can be computed, no move is produced.
  val cameraStage =
    rememberAsyncStage(cameraRequest, dispatchers) { request ->
      if (request != null) {
        val shown =
          request.presentation
        val bounds =
          FlightMapCalculator.cameraBoundsFor(shown, request.viewport)
        if (bounds != null) {
          return@rememberAsyncStage CameraMove.of(
            CameraTargets.toCameraOptions(bounds), 0.0, if (shown.items.isEmpty()) 0L else 450L, 7,
          )
        }
      }
      null
    }
  val cameraMove =
    valueForKey(cameraStage, cameraRequest)
  // True only when the camera stage's latest result was made for the current request, so a stale
  // move from an earlier request does not count.
  val cameraReady =
    cameraRequest != null && cameraStage?.key == cameraRequest
  // Keeps the last prepared overview visible while a new one is loading
  val lastPrepared =
    remember { mutableStateOf<PreparedOverview?>(null) }
  LaunchedEffect(prepared) {
    if (prepared != null) {
      lastPrepared.value = prepared
    }
  }
  val presetOverview =
    remember(preset) {
      if (preset != null) {
        PreparedOverview(preset.overview, preset.highlight)
      } else {
        null
      }
    }
  // The last prepared overview wins over the preset, so old routes stay visible while a new
  // overview loads. An empty flight list always clears the overview.
  var shownOverview =
    presetOverview
  val lastValue =
    lastPrepared.value
  if (lastValue != null) {
    shownOverview = lastValue
  }
  if (shownOverview == null || flights.isEmpty()) {
    shownOverview = null
  }
  val hasOverview =
    shownOverview != null
  val routes =
    shownOverview?.overview?.routes ?: emptyList()
  val airports =
    shownOverview?.overview?.airports ?: emptyList()
  val home =
    viewState.home
  val highlight =
    shownOverview?.highlight
  // While the debounced size still lags the raw size (during a resize), the camera is reported as
  // unsettled even if a move is ready.
  val cameraSettled =
    sizeState.value == mapSize.value && viewport != null && cameraReady
  val tipCard =
    AirportTipCard(hasOverview, routes, airports, home, highlight, cameraMove, cameraSettled)
  // Start position falls back from the focus point to the home location, then to
  // MapViewState.DefaultCenter.
  val initialCenter =
    viewState.focusPoint ?: viewState.home?.location ?: MapViewState.DefaultCenter
  val point =
    remember(initialCenter) { initialCenter.toPoint() }
  val rareMarker =
    rememberBitmap(FlightMapTokens.marker(mode, FlightFrequency.Rare), density.density)
  val usualMarker =
    rememberBitmap(FlightMapTokens.marker(mode, FlightFrequency.Usual), density.density)
  val oftenMarker =
    rememberBitmap(FlightMapTokens.marker(mode, FlightFrequency.Often), density.density)
  // The pin is rendered as a 20 dp square bitmap, for example 55 px at density 2.75. It is rebuilt
  // only when the context or density changes.
  val pinIcon =
    remember(context, density.density) {
      val size =
        with(density) { 20.dp.toPx() }.toInt()
      val drawable =
        ContextCompat.getDrawable(context, 2131231884)!!
      drawable.toBitmap(size, size)
    }
  // Copying the first measurement straight into mapSize lets the viewport exist without waiting
  // out the debounce. Later sizes go only through the debounced flow.
  val sizedModifier =
    modifier.onSizeChanged {
      sizeState.value = it
      if (mapSize.value == IntSize.Zero) {
        mapSize.value = it
      }
    }
  val interactive =
    data.interactive
  AppMap(
    point,
    3.5,
    interactive,
    sizedModifier,
    false,
    cameraMove,
    cameraSettled,
    if (interactive) { _, _, _ -> } else { _, _, _ -> },
  ) {
    renderOverlays(tipCard, style, mode, rareMarker, usualMarker, oftenMarker, pinIcon)
  }
}

/**
 * A preset short-circuits the work: its overview and highlight are reused as is. Otherwise the
 * geometry is built in Overview mode, and the highlight is derived from the routes of that
 * overview.
 */
suspend fun loadOverview(request: OverviewRequest): PreparedOverview {
  val preset =
    request.preset
  val overview =
    if (preset != null) {
      preset.overview
    } else {
      FlightMapCalculator.buildOverview(request.flights, GeometryRequest(GeometryMode.Overview))
    }
  val highlight =
    if (preset != null) {
      preset.highlight
    } else {
      MapHighlight.fromRoutes(overview.routes)
    }
  return PreparedOverview(overview, highlight)
}

/**
 * The `when` covers all three FlightFrequency values, so every count maps to exactly one of the
 * three marker bitmaps.
 */
fun selectMarkerBitmap(rareMarker: Bitmap, usualMarker: Bitmap, oftenMarker: Bitmap, flightsCount: Int): Bitmap =
  when (FlightMapCalculator.frequencyOf(flightsCount)) {
    FlightFrequency.Rare -> rareMarker
    FlightFrequency.Usual -> usualMarker
    FlightFrequency.Often -> oftenMarker
  }

val mapLineHighColor: Color
  @Composable get() = FlightMapTokens.highLineColor

val mapLineLowColor: Color
  @Composable get() = FlightMapTokens.lowLineColor

val mapLineMediumColor: Color
  @Composable get() = FlightMapTokens.mediumLineColor

/**
 * Maps Rare to the low colour, Usual to the medium colour and Often to the high colour, using the
 * same frequency buckets as the marker bitmaps.
 */
@Composable
fun selectLineColor(flightsCount: Int): Color =
  when (FlightMapCalculator.frequencyOf(flightsCount)) {
    FlightFrequency.Rare -> mapLineLowColor
    FlightFrequency.Usual -> mapLineMediumColor
    FlightFrequency.Often -> mapLineHighColor
  }
