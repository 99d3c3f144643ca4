/*
 * Renders a 9:16 share card in which a route map fills the frame, the app logo sits at the top and
 * a flight ticket at the bottom, and produces the pieces of a story export on request. The map
 * part measures itself, waits for its size to settle, asks the injected route builder for a route
 * fitted to that viewport, then places circle markers and captured airport badges and draws the
 * route as three stacked polylines. On an Export event the page composes off-screen copies of the
 * logo, ticket and badges at a fixed density, renders a background through the route builder using
 * the live MapView, captures each copy and hands all five images to onEffect. Measured layout
 * sizes flow back through onSizeChanged into shared state that drives the map padding and the
 * touch split between map and ticket.
 */
@file:OptIn(ExperimentalComposeUiApi::class, FlowPreview::class)

package ru.obletro.byair.features.share_flight.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.rememberPolylineAnnotationState
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import org.koin.compose.koinInject
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightFeature
import ru.obletro.byair.features.share_flight.ShareFlightFeature.ShareFlightUi
import ru.obletro.common_map.map.AirportTagBadge
import ru.obletro.common_map.map.AppMap
import ru.obletro.common_map.map.LocalAppMap
import ru.obletro.common_map.map.createTokenBitmap
import ru.obletro.common_map.map.toMapStyleMode
import ru.obletro.common_map.map.withAlpha
import ru.obletro.common_ui.AirlineSquareImageCustom
import ru.obletro.common_ui.share.AppLogoSmallContent
import ru.obletro.common_ui.share.ShareFlightFooterDate
import ru.obletro.uikit.accentFontFamily
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightMapRenderTokens
import unnamed.FlightRoute
import unnamed.FlightRouteBuilder
import unnamed.MapCircleToken
import unnamed.MapPadding
import unnamed.RouteRequest
import unnamed.RouteViewport
import unnamed.ShareFlightEffect
import unnamed.ShareFlightEvent
import unnamed.renderTokens
import unnamed.shareCardClip
import unnamed.ticketBackgroundColor
import unnamed.ticketContentPadding
import unnamed.ticketIconColor
import unnamed.ticketInfoClip
import unnamed.ticketPrimaryTextColor
import unnamed.ticketSecondaryTextColor
import unnamed.toCameraTarget

/**
 * Pixel density used for the exported assets and the export marker bitmap, whatever the device; at
 * 3f one dp becomes three pixels, so the 360.dp export column is 1080 px wide.
 */
private const val INSTAGRAM_ASSET_DENSITY = 3f

/**
 * Stateful entry point: it owns the MapView reference, the four capture controllers and the
 * measured sizes, and reacts to events from the events flow. onExport is reported false while a
 * finger is down on the map area, true after it lifts, and true again when the page leaves
 * composition.
 */
@Composable
fun ShareFlightFlightMapPageContent(
    uiState: ShareFlightUi.State,
    events: Flow<ShareFlightEvent>,
    onExport: (Boolean) -> Unit,
    onEffect: (ShareFlightEffect) -> Unit,
    modifier: Modifier = Modifier
) {
    // Filled by FlightTicketMap each time its MapEffect runs; it stays null until then, and that
    // null is what renderStoryBackground receives if an export arrives earlier.
    var mapView by remember { mutableStateOf<MapView?>(null) }
    val context = LocalContext.current
    val routeBuilder = koinInject<FlightRouteBuilder>()

    // Read through a State so the gesture loop and the dispose callback, both created once, call
    // the newest onExport rather than the one from the first composition.
    val latestOnExport = rememberUpdatedState(onExport)
    // Keyed on Unit so it runs once; on leaving composition it reports true, so a page removed
    // mid-touch does not leave the last reported value at false.
    DisposableEffect(Unit) {
        onDispose {
            latestOnExport.value(true)
        }
    }

    val mapStyle = LocalAppMap.current.rememberStyle()
    val mapStyleMode = mapStyle.toMapStyleMode()
    val tokens = renderTokens(mapStyleMode)
    // Keyed on the style mode only, so the bitmap is rebuilt when the mode changes but not on
    // other recompositions; it is drawn at the export density, not the screen's.
    val markerBitmap = remember(mapStyleMode) {
        createTokenBitmap(
            MapCircleToken(tokens.markerColor, tokens.markerStrokeColor, tokens.routeColor, tokens.middleLineColor),
            INSTAGRAM_ASSET_DENSITY
        )
    }

    // Each controller is paired with one capturable box in InstagramExportAssets and can only
    // capture while exportMode keeps those boxes composed.
    val logoCapture = rememberCaptureController()
    val ticketCapture = rememberCaptureController()
    val originCapture = rememberCaptureController()
    val destinationCapture = rememberCaptureController()

    // True only between the start of an Export event and its finally block; it decides whether the
    // off-screen export assets exist.
    var exportMode by remember { mutableStateOf(false) }
    var logoSize by remember { mutableStateOf(IntSize.Zero) }
    var ticketSize by remember { mutableStateOf(IntSize.Zero) }
    // Zero until the first layout pass; both the gesture split and the map padding read these
    // measured pixel sizes.
    var mapBoxSize by remember { mutableStateOf(IntSize.Zero) }

    // Recomputed only when the logo or ticket height changes, so FlightTicketMap sees a new
    // MapPadding, and so a new viewport, only then.
    val mapPadding = remember(logoSize, ticketSize) {
        MapPadding(10, logoSize.height, ticketSize.height)
    }

    Box(modifier = modifier.padding(horizontal = localDimens.screenPadding)) {
        // The card fills the height and takes its width from the 9:16 ratio, e.g. 1600 px of
        // height yields 900 px of width.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = localDimens.contentPadding)
                .fillMaxHeight()
                .aspectRatio(9f / 16f, matchHeightConstraintsFirst = true)
                .onSizeChanged { mapBoxSize = it }
                .shareCardClip()
                .pointerInput(mapBoxSize, ticketSize) {
                    // Restarted whenever mapBoxSize or ticketSize change, since they are the
                    // pointerInput keys. A down at or above mapBoxSize.height minus
                    // ticketSize.height counts as a map touch: with a 1600 px card and a 400 px
                    // ticket, y = 1200 reports false and then true on release, while y = 1300
                    // lands on the ticket and reports nothing. requireUnconsumed = false lets
                    // downs already consumed by the children still be seen.
                    awaitEachGesture {
                        val down = awaitFirstDown(requireUnconsumed = false)
                        // Touches above the ticket belong to the map
                        val mapAreaBottom = mapBoxSize.height - ticketSize.height
                        if (down.position.y <= mapAreaBottom) {
                            latestOnExport.value(false)
                            // Suspends until the pointer lifts or the gesture is cancelled; either
                            // way true follows, so each false report is paired with a true one.
                            waitForUpOrCancellation()
                            latestOnExport.value(true)
                        }
                    }
                }
        ) {
            // Composed first so the logo and ticket boxes that follow are stacked above it within
            // the same Box.
            FlightTicketMap(
                mapInfo = uiState.ticketMap.mapInfo,
                padding = mapPadding,
                routeBuilder = routeBuilder,
                onMapViewReady = { mapView = it },
                modifier = Modifier.fillMaxSize()
            )
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .onSizeChanged { logoSize = it }
            ) {
                AppLogoSmallContent(
                    Modifier.padding(top = localDimens.sectionSpacing)
                )
            }

            // Its measured height sets both where map touches end and the map padding.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged { ticketSize = it }
            ) {
                FlightTicket(
                    uiState.ticketMap,
                    Modifier.fillMaxWidth()
                )
            }
        }
        // Composed only during an export; aligned TopStart in the outer Box but shifted far upward
        // by the assets' own offset.
        if (exportMode) {
            InstagramExportAssets(
                uiState.ticketMap,
                tokens.routeColor,
                logoCapture,
                ticketCapture,
                originCapture,
                destinationCapture,
                Modifier.align(Alignment.TopStart)
            )
        }
    }

    // Only Export is handled. The order matters: exportMode goes true, one frame passes so the
    // asset boxes can be laid out, then the background is rendered, then the four captures are
    // awaited one after another in argument order.
    subscribeToEventsFixed(events) { event ->
        when (event) {
            is ShareFlightEvent.Export -> {
                exportMode = true
                try {
                    // Lets the export assets get composed before they are captured
                    awaitFrame()
                    // Receives mapView, which may still be null if no MapEffect has run, and the
                    // export-density marker bitmap.
                    val background = routeBuilder.renderStoryBackground(
                        context,
                        uiState.ticketMap.mapInfo.toRouteRequest(),
                        mapStyle,
                        mapStyleMode,
                        markerBitmap,
                        mapView
                    )
                    onEffect(
                        ShareFlightEffect.Export(
                            background,
                            logoCapture.captureAsync().await(),
                            ticketCapture.captureAsync().await(),
                            originCapture.captureAsync().await(),
                            destinationCapture.captureAsync().await()
                        )
                    )
                } finally {
                    // Runs on success and on failure, so a thrown render or capture error still
                    // removes the export assets while the exception leaves the try.
                    exportMode = false
                }
            }
        }
    }
}

/**
 * Hidden copies of the logo, ticket and two airport badges, laid out in a 360.dp column at the
 * export density so their captured bitmaps have the same pixel sizes on any device.
 */
@Composable
private fun InstagramExportAssets(
    ticket: ShareFlightFeature.Ticket,
    badgeColor: Color,
    logoCapture: CaptureController,
    ticketCapture: CaptureController,
    originCapture: CaptureController,
    destinationCapture: CaptureController,
    modifier: Modifier = Modifier
) {
    // Overrides density to 3f with a font scale of 1f, so dp and sp sizes inside map to the same
    // pixels everywhere and the user's font scaling does not change the export.
    CompositionLocalProvider(LocalDensity provides Density(INSTAGRAM_ASSET_DENSITY, 1f)) {
        // offset moves the column 100,000 px up, outside the visible area, while layout and
        // capture still happen; requiredWidth ignores the parent's width constraint so the column
        // is always 360.dp, which is 1080 px here.
        Column(
            modifier = modifier
                .offset { IntOffset(0, -100_000) }
                .requiredWidth(360.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.capturable(logoCapture)) {
                AppLogoSmallContent(
                    Modifier.padding(top = localDimens.sectionSpacing)
                )
            }
            // Fills the column so the captured ticket matches the 360.dp export width.
            Box(modifier = Modifier.fillMaxWidth().capturable(ticketCapture)) {
                FlightTicket(ticket, Modifier.fillMaxWidth())
            }
            // Badge colour is the route colour passed in, matching the badges drawn on the map.
            Box(modifier = Modifier.capturable(originCapture)) {
                AirportTagBadge(ticket.mapInfo.originCode, color = badgeColor)
            }
            Box(modifier = Modifier.capturable(destinationCapture)) {
                AirportTagBadge(ticket.mapInfo.destinationCode, color = badgeColor)
            }
        }
    }
}

/**
 * Ticket card: a header row with airline icon, title and subtitle, an origin-to-destination row,
 * and two info tiles, with a date footer over the top edge.
 */
@Composable
private fun FlightTicket(
    ticket: ShareFlightFeature.Ticket,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // The top padding of cardPadding leaves room for the date footer, which is aligned
        // TopCenter in the same Box and composed after the card, so it sits above it.
        Column(
            modifier = Modifier
                .padding(top = localDimens.cardPadding)
                .shareCardClip()
                .fillMaxWidth()
                .background(ticketBackgroundColor())
                .ticketContentPadding()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AirlineSquareImageCustom(ticket.airlineIcon, 16.dp)
                Spacer(Modifier.width(localDimens.itemSpacing))
                // Weighted so the title takes whatever width the icon and subtitle leave and is
                // cut with an ellipsis on one line.
                Text(
                    text = ticket.title,
                    modifier = Modifier.weight(1f),
                    color = ticketSecondaryTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = localTypography.caption
                )
                Spacer(Modifier.width(localDimens.itemSpacing))
                // Locale.ROOT keeps upper-casing the same under any device locale; a Turkish
                // locale, for instance, would otherwise map i to a dotted capital İ.
                Text(
                    text = ticket.subtitle.uppercase(Locale.ROOT),
                    color = ticketSecondaryTextColor(),
                    style = localTypography.caption
                )
            }
            Spacer(Modifier.height(localDimens.sectionSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = ticket.from.name,
                    color = ticketPrimaryTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = localTypography.body.copy(fontFamily = accentFontFamily)
                )
                Spacer(Modifier.width(localDimens.iconSpacing))
                Image(
                    painter = painterResource(2131232026),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(ticketIconColor())
                )
                Spacer(Modifier.width(localDimens.iconSpacing))
                Text(
                    text = ticket.to.name,
                    color = ticketPrimaryTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = localTypography.body.copy(fontFamily = accentFontFamily)
                )
            }
            Spacer(Modifier.height(localDimens.blockSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two tiles have weight 1f each and split what remains after the columnSpacing
                // gap equally: a 300 px row with a 20 px gap gives each 140 px.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .ticketInfoClip()
                        .background(localColors.surface.container)
                        .padding(localDimens.cardPadding)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Same image as in the origin-to-destination row, rotated -45° here and
                        // 45° in the second tile.
                        Image(
                            painter = painterResource(2131232026),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp).rotate(-45f),
                            colorFilter = ColorFilter.tint(localColors.text.secondary)
                        )
                        Spacer(Modifier.width(localDimens.iconSpacing))
                        Text(
                            text = ticket.from.caption,
                            color = localColors.text.secondary,
                            style = localTypography.label.copy(fontSize = 10.sp, fontFamily = accentFontFamily)
                        )
                    }
                    Spacer(Modifier.height(localDimens.smallSpacing))
                    Text(
                        text = ticket.from.value,
                        color = ticketPrimaryTextColor(),
                        style = localTypography.label.copy(fontSize = 14.sp, fontFamily = accentFontFamily)
                    )
                }
                Spacer(Modifier.width(localDimens.columnSpacing))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .ticketInfoClip()
                        .background(localColors.surface.container)
                        .padding(localDimens.cardPadding)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(2131232026),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp).rotate(45f),
                            colorFilter = ColorFilter.tint(localColors.text.secondary)
                        )
                        Spacer(Modifier.width(localDimens.iconSpacing))
                        Text(
                            text = ticket.to.caption,
                            color = localColors.text.secondary,
                            style = localTypography.label.copy(fontSize = 10.sp, fontFamily = accentFontFamily)
                        )
                    }
                    Spacer(Modifier.height(localDimens.smallSpacing))
                    Text(
                        text = ticket.to.value,
                        color = ticketPrimaryTextColor(),
                        style = localTypography.label.copy(fontSize = 14.sp, fontFamily = accentFontFamily)
                    )
                }
            }
        }
        ShareFlightFooterDate(ticket.date, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Shows the route map: waits for the map size to settle, builds a route for that viewport, derives
 * a camera target, and turns two hidden badge composables into bitmaps that join circle markers as
 * point annotations on the map.
 */
@Composable
private fun FlightTicketMap(
    mapInfo: ShareFlightFeature.Ticket.MapInfo,
    padding: MapPadding,
    routeBuilder: FlightRouteBuilder,
    onMapViewReady: (MapView) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Reads the style mode from the same composition local as the page, so its tokens match the
    // page's.
    val mapStyleMode = LocalAppMap.current.rememberStyle().toMapStyleMode()
    val tokens = renderTokens(mapStyleMode)
    val routeColor = tokens.routeColor

    var mapSize by remember { mutableStateOf(IntSize.Zero) }
    var settledMapSize by remember { mutableStateOf(IntSize.Zero) }
    // Collects for the life of the composable; debounce forwards a size only after 150 ms with no
    // newer one, e.g. sizes at 0, 50 and 100 ms yield one update at 250 ms carrying the last size.
    LaunchedEffect(Unit) {
        // Waits for the map size to settle before the camera is fitted to it
        snapshotFlow { mapSize }
            .debounce(150.milliseconds)
            .collect { settledMapSize = it }
    }

    // 64.dp in pixels, e.g. 192.0 at density 3, added on all four sides of the viewport padding.
    val edgePadding = with(density) { 64.dp.toPx() }.toDouble()
    // The camera is fitted only once a settled size exists and padding.bottom is positive; until
    // then a route may be built but no camera target is derived.
    val hasLayout = settledMapSize != IntSize.Zero && padding.bottom > 0.0
    // Null before the first settled size, which also keeps the route null. Dimensions are clamped
    // to at least 1 px; with a 1080×1920 map, padding.top 100 and padding.bottom 400 at density 3,
    // the viewport padding becomes 292, 192, 592 and 192.
    val viewport = remember(settledMapSize, padding, edgePadding, density.density) {
        if (settledMapSize == IntSize.Zero) {
            null
        } else {
            RouteViewport(
                settledMapSize.width.coerceAtLeast(1).toDouble(),
                settledMapSize.height.coerceAtLeast(1).toDouble(),
                MapPadding(padding.top + edgePadding, edgePadding, padding.bottom + edgePadding, edgePadding),
                density.density.toDouble()
            )
        }
    }
    // Restarts on a new mapInfo or viewport; the value keeps the previous route while a new build
    // runs, and stays null while viewport is null.
    val route = produceState<FlightRoute?>(null, mapInfo, viewport) {
        viewport?.let { value = routeBuilder.build(mapInfo.toRouteRequest(), it) }
    }
    // Null unless both a route and a layout exist; the route's bounds become the centre and zoom
    // passed to AppMap.
    val cameraTarget = remember(route.value, hasLayout) {
        val bounds = if (hasLayout) route.value?.bounds else null
        bounds?.toCameraTarget()
    }
    // Unlike the page's export bitmap, this one is built at the screen density and rebuilt when
    // that density changes.
    val markerBitmap = remember(mapStyleMode, density.density) {
        createTokenBitmap(
            MapCircleToken(tokens.markerColor, tokens.markerStrokeColor, tokens.routeColor, tokens.middleLineColor),
            density.density
        )
    }

    val originCapture = rememberCaptureController()
    val destinationCapture = rememberCaptureController()
    val origin = mapInfo.originLocation
    // Badge images reset to null when the airport code or route colour changes, and the size
    // states reset when the code changes, so an old bitmap is not shown for a new code.
    val originBadge = remember(mapInfo.originCode, routeColor) { mutableStateOf<ImageBitmap?>(null) }
    val destinationBadge = remember(mapInfo.destinationCode, routeColor) { mutableStateOf<ImageBitmap?>(null) }
    val originBadgeSize = remember(mapInfo.originCode) { mutableStateOf(IntSize.Zero) }
    val destinationBadgeSize = remember(mapInfo.destinationCode) { mutableStateOf(IntSize.Zero) }
    val markerManager = remember { mutableStateOf<PointAnnotationManager?>(null) }

    // Captures the origin badge once it has a non-zero size, and again when its size or the route
    // colour changes; the capture suspends until the bitmap is ready.
    LaunchedEffect(originBadgeSize.value, routeColor) {
        if (originBadgeSize.value != IntSize.Zero) {
            originBadge.value = originCapture.captureAsync().await()
        }
    }
    // Same rule for the destination badge, run on its own so either bitmap can arrive first.
    LaunchedEffect(destinationBadgeSize.value, routeColor) {
        if (destinationBadgeSize.value != IntSize.Zero) {
            destinationBadge.value = destinationCapture.captureAsync().await()
        }
    }

    Box(modifier = modifier) {
        // Badges drawn beneath the map, captured into marker images
        Box(modifier = Modifier.align(Alignment.Center)) {
            // onSizeChanged feeds the size state that triggers the capture effect above.
            Box(
                modifier = Modifier
                    .capturable(originCapture)
                    .onSizeChanged { originBadgeSize.value = it }
            ) {
                AirportTagBadge(mapInfo.originCode, color = tokens.routeColor)
            }
            Box(
                modifier = Modifier
                    .capturable(destinationCapture)
                    .onSizeChanged { destinationBadgeSize.value = it }
            ) {
                AirportTagBadge(mapInfo.destinationCode, color = tokens.routeColor)
            }
        }
        // Until a camera target exists the map is centred on the origin coordinates at zoom 3.0;
        // cameraTarget is also passed on its own, null included.
        AppMap(
            cameraTarget?.center ?: Point.fromLngLat(origin.longitude, origin.latitude),
            cameraTarget?.zoom ?: 3.0,
            true,
            Modifier
                .fillMaxSize()
                .onSizeChanged { mapSize = it },
            false,
            cameraTarget,
            mapOverlay = { _, _, _ -> }
        ) {
            // Re-runs when the waypoints, either badge bitmap or the camera target change. Each
            // run reports the MapView, creates the annotation manager once and keeps it, deletes
            // all existing markers, and stops there if route or camera is missing, leaving the map
            // without markers rather than with stale ones.
            MapEffect(
                route.value?.waypoints,
                Triple(originBadge.value, destinationBadge.value, cameraTarget)
            ) { view ->
                onMapViewReady(view)
                val manager = markerManager.value
                    ?: view.annotations.createPointAnnotationManager().also { markerManager.value = it }
                manager.deleteAll()
                if (route.value == null || cameraTarget == null) return@MapEffect
                val originPoint = Point.fromLngLat(
                    mapInfo.originLocation.longitude,
                    mapInfo.originLocation.latitude
                )
                val destinationPoint = Point.fromLngLat(
                    mapInfo.destinationLocation.longitude,
                    mapInfo.destinationLocation.latitude
                )
                // A run that gets this far adds two circle markers, then each badge already
                // captured at the same point as its circle, giving two to four annotations.
                val markers = mutableListOf(
                    PointAnnotationOptions().withPoint(originPoint).withIconImage(markerBitmap),
                    PointAnnotationOptions().withPoint(destinationPoint).withIconImage(markerBitmap)
                )
                originBadge.value?.let {
                    markers += PointAnnotationOptions().withPoint(originPoint).withIconImage(it.asAndroidBitmap())
                }
                destinationBadge.value?.let {
                    markers += PointAnnotationOptions().withPoint(destinationPoint).withIconImage(it.asAndroidBitmap())
                }
                manager.create(markers)
            }
            // Route layers are composed only once a route exists.
            route.value?.let { ShareRouteLayers(it, tokens) }
        }
    }
}

/**
 * Flattens every segment's lines into lists of map points and draws them three times: 12.0 wide in
 * the outer colour, 9.6 in the middle colour, then 6.0 in the opaque route colour. A route with
 * two segments holding one and two lines gives three polylines per pass, nine annotations in all.
 */
@Composable
private fun ShareRouteLayers(route: FlightRoute, tokens: FlightMapRenderTokens) {
    // Keyed on the route so the point conversion reruns only for a new route.
    val lines = remember(route) {
        route.segments.flatMap { segment ->
            segment.lines.map { line -> line.map { it.toPoint() } }
        }
    }
    drawShareRouteLayer(lines, 12.0, withAlpha(tokens.outerLineAlpha, tokens.outerLineColor))
    drawShareRouteLayer(lines, 9.6, withAlpha(tokens.middleLineAlpha, tokens.middleLineColor))
    drawShareRouteLayer(lines, 6.0, withAlpha(1.0, tokens.routeColor))
}

/**
 * One PolylineAnnotation per line, each with state remembered by its position in the loop.
 */
@Composable
private fun drawShareRouteLayer(lines: List<List<Point>>, width: Double, color: Color) {
    for (line in lines) {
        PolylineAnnotation(
            line,
            rememberPolylineAnnotationState {
                lineWidth = width
                lineColor = color
                lineJoin = LineJoin.ROUND
            }.apply { lineColor = color }
        )
    }
}

/**
 * Copies the codes and coordinates of both airports into a RouteRequest; both the on-screen route
 * and the export background are built from it.
 */
fun ShareFlightFeature.Ticket.MapInfo.toRouteRequest(): RouteRequest =
    RouteRequest(
        originCode,
        originLocation.latitude,
        originLocation.longitude,
        destinationCode,
        destinationLocation.latitude,
        destinationLocation.longitude,
        1
    )
