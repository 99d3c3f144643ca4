/*
 * Builds the share-trip screen in Compose: a 9:16 card that holds a route map, a header and a
 * flight summary, plus a share button row and a sheet wrapper. TripContent measures the header and
 * summary overlays and passes their heights down as map padding. RouteDetails turns the trip legs
 * into route geometry for the measured viewport and frames the camera on it. FlightLegs,
 * FlightAnnotations and StopList draw that geometry as layered lines and airport labels.
 * CaptureEffect runs shareTripImage for the given slot with the map snapshot, a renderer built
 * from snapshot layers and the label-visibility flag, and TripRow lays out the share image at a
 * fixed density.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norraren.android.R
import com.mapbox.geojson.Point
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.viewannotation.geometry
import kotlin.math.max

/**
 * Font size for the small label line in LabelValue.
 */
val defaultSize = 10.sp

/**
 * Minimum inset on every map side, converted to pixels in RouteDetails; the header and summary
 * heights replace it only where they are larger.
 */
val mapEdgePadding = 56.dp

val defaultViewport = MapViewport()

/**
 * Hosts the visible card and the hidden pieces the share image needs, and wires the measured
 * overlay sizes back into the map padding.
 */
@Composable
fun TripContent(
    tripData: ShareTripData,
    onClick: (ShareTripAction) -> Unit,
    slot: CaptureTrigger,
    modifier: Modifier,
) {
    // Last bitmap the map delivered through onMapSnapshot; it stays null until the map sends one
    // and is handed to shareTripImage as the state object.
    val mapSnapshot = remember { mutableStateOf<Bitmap?>(null) }

    val context = LocalContext.current
    val themeMode = LocalThemeSettings.current.themeMode()

    val style = mapStyleFor(themeMode)
    // Route colours follow the map style, which follows the theme mode, so a theme change
    // recolours both the map and the share markers.
    val em = routeColorsFor(style)

    val airportCodes = tripData.routes.airportCodes
    // Drawn at a fixed scale of 3, which matches the Density(3f) that TripRow uses, unlike
    // RouteDetails, which draws its markers at the device density.
    val bitmap = remember(style) {
        createMarkerBitmap(MarkerStyle(em.markerFill, em.markerStroke, em.lineColor, em.innerColor), 3f)
    }
    val camera = rememberSnapshotLayer()
    val cameraPoint = rememberSnapshotLayer()

    // One snapshot layer per distinct airport code; key(code) ties each remembered layer to its
    // code rather than to its position, so reordering codes keeps each layer with its airport.
    val labels = airportCodes.associateWith { code ->
        key(code) { rememberSnapshotLayer() }
    }
    // Rebuilt on every recomposition, but only from remembered parts, so the layers it wraps
    // persist.
    val renderer = ShareImageRenderer(
        imageHolder = bitmap,
        cameraState = camera,
        cameraPointState = cameraPoint,
        labelStateMap = labels,
    )
    // TripRow is composed only while this is true; shareTripImage receives the state object
    // itself, not its current value.
    val labelsVisible = remember { mutableStateOf(false) }
    var sw by remember { mutableStateOf(IntSize.Zero) }
    var sh by remember { mutableStateOf(IntSize.Zero) }

    // Header and summary heights become the map's top and bottom padding, for example a 180 px
    // header and a 420 px summary give top = 180.0 and bottom = 420.0; the value is recomputed
    // only when either size changes.
    val dp = remember(sw, sh) {
        MapPadding(top = sw.height.toDouble(), bottom = sh.height.toDouble())
    }
    Box(modifier = modifier) {
        TripContentLayout(
            tripData = tripData,
            padding = dp,
            onMapSnapshot = { mapSnapshot.value = it },
            onTopSizeChanged = { sw = it },
            onBottomSizeChanged = { sh = it },
            modifier = Modifier.align(Alignment.Center),
        )
        if (labelsVisible.value) {
            TripRow(
                trip = tripData.summary,
                element = em.lineColor,
                renderer = renderer,
                modifier = Modifier.align(Alignment.TopStart),
            )
        }
    }

    CaptureEffect(slot) {
        shareTripImage(context, tripData, themeMode, style, renderer, onClick, labelsVisible, mapSnapshot)
    }
}

/**
 * Stacks the full-size map under a header pinned to the top and a summary pinned to the bottom,
 * and reports each overlay's measured size to its caller.
 */
@Composable
fun TripContentLayout(
    tripData: ShareTripData,
    padding: MapPadding,
    onMapSnapshot: (Bitmap?) -> Unit,
    onTopSizeChanged: (IntSize) -> Unit,
    onBottomSizeChanged: (IntSize) -> Unit,
    modifier: Modifier,
) {
    // Height comes first, so a 1600 px tall slot gives a 900 px wide frame; the horizontal padding
    // sits outside that frame.
    Box(
        modifier = modifier
            .padding(horizontal = AppSpacing.current.xLarge)
            .fillMaxHeight()
            // 9:16 portrait frame sized from the available height
            .aspectRatio(0.5625f, matchHeightConstraintsFirst = true)
            .clip(AppShapes.current.large)
    ) {
        RouteDetails(tripData.routes, padding, onMapSnapshot, Modifier.fillMaxSize())
        // The reported size includes ShareHeader's top padding, so the map's top padding covers
        // the whole header area.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .onSizeChanged(onTopSizeChanged)
        ) {
            ShareHeader(
                Modifier
                    .padding(top = AppSpacing.current.medium)
                    .align(Alignment.TopCenter)
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onSizeChanged(onBottomSizeChanged)
        ) {
            FlightSummary(tripData.summary, Modifier.fillMaxWidth())
        }
    }
}

/**
 * Summary card with a one-line title and three equal-width stats; the badge is drawn last so it
 * overlaps the card's top edge.
 */
@Composable
fun FlightSummary(
    summary: TripSummary,
    modifier: Modifier,
) {
    val flightCount = summary.flightCount
    Box(modifier = modifier) {
        // The top padding comes before the clip and background, leaving transparent room above the
        // card for the badge aligned to the outer Box's top.
        Column(
            modifier = Modifier
                .padding(top = AppSpacing.current.large)
                .clip(AppShapes.current.large)
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(AppSpacing.current.xxLarge)
        ) {
            Spacer(Modifier.height(AppSpacing.current.small))
            Text(
                text = summary.title,
                color = AppColors.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.current.body.copy(fontFamily = AppFonts.emphasis),
            )
            Spacer(Modifier.height(AppSpacing.current.xxLarge))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LabelValue(
                    value = summary.duration,
                    label = stringResource(R.string.common_duration),
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(AppSpacing.current.xSmall))
                LabelValue(
                    value = summary.distance,
                    label = stringResource(R.string.common_distance_title),
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(AppSpacing.current.xSmall))
                // The same count serves as the shown value and as the plural quantity for the
                // label, whose first letter is capitalised.
                LabelValue(
                    value = flightCount.toString(),
                    label = capitalizeFirst(pluralStringResource(R.plurals.plural_flights_no_arg, flightCount)),
                    modifier = Modifier.weight(1f),
                )
            }
        }

        SummaryBadge(summary.badge, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Renders the route map for the trip, framing the camera once the map size and the bottom overlay
 * height are known, and forwards map bitmaps through onClick.
 */
@Composable
fun RouteDetails(
    routes: TripRoutes,
    padding: MapPadding,
    onClick: (Bitmap?) -> Unit,
    modifier: Modifier,
) {
    val routeLines = routes.legs

    // With no legs, an empty Box keeps the layout slot; returning here also guards the first()
    // call on routeLines below.
    if (routeLines.isEmpty()) {
        Box(modifier)
        return
    }

    val density = LocalDensity.current
    val style = mapStyleFor(LocalThemeSettings.current.themeMode())
    val colors = routeColorsFor(style)
    val mapSize = remember { mutableStateOf(IntSize.Zero) }
    val visibleSize = remember { mutableStateOf(IntSize.Zero) }
    // mapSize is written during layout and copied into visibleSize from a coroutine, so the change
    // reaches composition after the layout pass; snapshotFlow skips equal consecutive sizes.
    LaunchedEffect(Unit) {
        snapshotFlow { mapSize.value }.collect { visibleSize.value = it }
    }

    val size = visibleSize.value
    val edgePadding = with(density) { mapEdgePadding.toPx() }.toDouble()
    // Null until the map has been measured. coerceAtLeast(1) keeps a zero dimension at 1, so 0×800
    // becomes 1×800. At density 2.5 the edge padding is 140 px, so a 180 px header gives 180 and a
    // 100 px summary gives 140, and the two other sides get 140.
    val viewport = remember(size, padding, edgePadding, density.density) {
        if (size == IntSize.Zero) {
            null
        } else {
            MapViewport(
                size.width.coerceAtLeast(1).toDouble(),
                size.height.coerceAtLeast(1).toDouble(),
                MapPadding(max(edgePadding, padding.top), edgePadding, max(edgePadding, padding.bottom), edgePadding),
                density.density,
            )
        }
    }
    // Starts as null and recomputes whenever routes or viewport change; a null viewport is passed
    // through to buildTripDataList as is.
    val geometry = produceState<RouteGeometry?>(null, routes, viewport) {
        value = buildTripDataList(routes, viewport)
    }
    // the camera is only framed once the map is measured and the bottom overlay is known
    val canFrameRoute = visibleSize.value != IntSize.Zero && padding.bottom > 0.0
    // Stays null until the geometry has bounds and canFrameRoute is true; the map then centres on
    // the origin airport at zoom 1.5.
    val camera = remember(geometry.value, canFrameRoute) {
        val bounds = geometry.value?.bounds
        var target = if (bounds != null) cameraFor(bounds) else null
        if (!canFrameRoute) {
            target = null
        }
        target
    }
    // Keyed on density as well as style because the marker bitmap is drawn at device scale.
    val bitmap = remember(density.density, style) {
        createMarkerBitmap(MarkerStyle(colors.markerFill, colors.markerStroke, colors.lineColor, colors.innerColor), density.density)
    }
    val origin = routeLines.first().departure.location
    val selectedMarker = remember { mutableStateOf<AirportMarker?>(null) }

    Box(modifier = modifier) {
        RouteMap(
            camera?.center ?: Point.fromLngLat(origin.longitude, origin.latitude),
            camera?.zoom ?: 1.5,
            true,
            Modifier
                .fillMaxSize()
                .onSizeChanged { mapSize.value = it },
            false,
            camera,
            false,
            RouteMapDefaults.options,
        ) {
            RouteMapContent(camera, colors, geometry.value, bitmap, onClick, selectedMarker)
        }
    }
}

/**
 * Row with a wide gradient Save button and a round Share button; each tap gives a long-press
 * haptic before sending its action.
 */
@Composable
fun ShareButton(
    state: ShareButtonState,
    onClick: (ShareTripAction) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val haptic = LocalHapticFeedback.current
        val gradient = Brush.linearGradient(
            listOf(
                Color(0xFF7300E4),
                Color(0xFFE300A4),
                Color(0xFFFFB763)
            )
        )

        AppButton(
            state.label,
            {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick(ShareTripAction.Save)
            },
            Modifier.weight(1f),
            AppButtonDefaults.colors(AppButtonDefaults.style().copy(background = gradient)),
        )
        Spacer(Modifier.width(AppSpacing.current.xLarge))
        Box(
            modifier = Modifier
                .size(AppButtonSize.height)
                .clip(CircleShape)
                .background(AppPalette.current.fill.subtle)
                .pressClickable(onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick(ShareTripAction.Share)
                }),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_svg_share_2),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppColors.icon),
            )
        }
    }
}

/**
 * Wraps TripContent in a sheet whose dismissal sends ShareTripAction.Dismiss.
 */
@Composable
fun TripSection(
    tripData: ShareTripData,
    onClick: (ShareTripAction) -> Unit,
    slot: CaptureTrigger,
    modifier: Modifier,
) {
    ShareSheet(
        { onClick(ShareTripAction.Dismiss) },
        AppColors.container,
        modifier.padding(ShareSheetPadding),
        false,
    ) {
        TripContent(tripData, onClick, slot, Modifier)
    }
}

/**
 * Flattens every segment of every flight into one list of polylines, remembered per geometry, and
 * draws it three times.
 */
@Composable
fun FlightLegs(
    geometry: RouteGeometry,
    colors: RouteColors,
) {
    val allVertices = remember(geometry) {
        geometry.flights.flatMap { flight ->
            flight.segments.map { segment ->
                segment.map { point -> point.toPoint() }
            }
        }
    }
    // outer glow, inner glow and core line of every route
    StopList(allVertices, 12.0, withAlpha(colors.outerAlpha, colors.outerColor))
    // Widths shrink from 12 to 9.6 to 6, so each narrower layer sits inside the wider one; only
    // the core line is fully opaque.
    StopList(allVertices, 9.6, withAlpha(colors.innerAlpha, colors.innerColor))
    StopList(allVertices, 6.0, withAlpha(1.0, colors.lineColor))
}

/**
 * Places one view annotation per marker, keyed by both code and location, so one code at two
 * locations yields two separate labels.
 */
@Composable
fun FlightAnnotations(
    geometry: RouteGeometry,
    colors: RouteColors,
) {
    for (marker in geometry.markers) {
        val code = marker.code
        val location = marker.location
        key(code, location) {
            val options = ViewAnnotationOptions.Builder().apply {
                geometry(location.toPoint())
                allowOverlap(true)
                ignoreCameraPadding(true)
                // A single anchor, the label's top-left corner at the airport point shifted by 5
                // on each axis; overlap is allowed and camera padding ignored, so labels stay on
                // their points regardless of the overlay insets.
                variableAnchors(
                    listOf(
                        ViewAnnotationAnchorConfig.Builder()
                            .anchor(ViewAnnotationAnchor.TOP_LEFT)
                            .offsetX(5.0)
                            .offsetY(5.0)
                            .build()
                    )
                )
            }.build()
            MapAnnotation(options) {
                AirportLabel(marker, colors)
            }
        }
    }
}

/**
 * Value above a smaller label; only the label is limited to one line with an ellipsis.
 */
@Composable
fun LabelValue(
    value: String,
    label: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .clip(AppShapes.current.medium)
            .background(AppColors.container)
            .padding(horizontal = AppSpacing.current.large, vertical = AppSpacing.current.medium)
    ) {
        Text(
            text = value,
            color = AppPalette.current.text.primary,
            style = AppTypography.current.headline.copy(fontFamily = AppFonts.emphasis),
        )
        Spacer(Modifier.height(AppSpacing.current.xxSmall))
        Text(
            text = label,
            color = AppPalette.current.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.current.body.copy(fontSize = defaultSize, fontFamily = AppFonts.emphasis),
        )
    }
}

@Composable
fun TripRow(
    trip: TripSummary,
    element: Color,
    renderer: ShareImageRenderer,
    modifier: Modifier,
) {
    // the share image is laid out with a fixed density
    CompositionLocalProvider(LocalDensity provides Density(3f, 1f)) {
        ShareImageLayout(modifier, renderer, trip, element)
    }
}

/**
 * Maps each leg to one RouteSegment in leg order, copying codes and coordinates, and returns
 * whatever computeRouteGeometry yields for the share-trip source.
 */
suspend fun buildTripDataList(
    routes: TripRoutes,
    viewport: MapViewport?,
): RouteGeometry? {
    val waypoints: List<RouteSegment> = routes.legs.map { leg ->
        val departure = leg.departure
        val departureLocation = departure.location
        val arrival = leg.arrival
        val arrivalLocation = arrival.location
        RouteSegment(
            fromCode = departure.code,
            fromLatitude = departureLocation.latitude,
            fromLongitude = departureLocation.longitude,
            toCode = arrival.code,
            toLatitude = arrivalLocation.latitude,
            toLongitude = arrivalLocation.longitude,
        )
    }
    return computeRouteGeometry(waypoints, viewport, RouteRequest(RouteSource.ShareTrip))
}

/**
 * Draws each polyline with the same width and colour; the properties are reassigned on every
 * recomposition, so changes apply to existing lines.
 */
@Composable
fun StopList(
    lines: List<List<Point>>,
    width: Double,
    color: Color,
) {
    for (points in lines) {
        // Remembered by loop position, so when the number of lines changes, the states pair with
        // lines by index, not by content.
        val lineState = remember { RouteLineState() }
        lineState.lineWidth = width
        lineState.lineColor = color
        lineState.lineJoin = RouteLineJoin.Round
        RouteLine(points, lineState)
    }
}
