/*
 * Builds a bottom sheet that shares a flight trip as an image story. The sheet has a header with a
 * map-style switch and a close button, then a portrait map preview of the flown routes with a logo
 * and stats overlaid, then a row of two share buttons. ShareFlightTripContent lays out the sheet.
 * Body owns the preview and the capture controllers used for export, and BodyMap turns the trip's
 * flights into route polylines and airport badges on a non-interactive map. User taps leave
 * through onAction, while incoming ShareAction events go to exportTripStory together with the
 * loaded MapView, the capture controllers and the flag that composes offscreen export assets.
 * Heights measured from the overlaid logo and footer feed back into the map's camera padding, so
 * the route stays visible between them.
 */
package ru.obletro.byair.features.flight_trip.share.content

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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.rememberPolylineAnnotationState
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.util.Locale
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.flight_trip.share.ShareAction
import ru.obletro.common_map.map.AirportTagBadge
import ru.obletro.common_map.map.AppMap
import ru.obletro.common_map.map.AppMapViewSwitch
import ru.obletro.common_map.map.LocalAppMapStyleManager
import ru.obletro.common_map.map.createMarkerBitmap
import ru.obletro.common_map.map.withAlpha
import ru.obletro.common_map.map.toRenderMode
import ru.obletro.common_ui.share.AppLogoSmallContent
import ru.obletro.common_ui.share.ShareFlightFooterDate
import ru.obletro.domain.firstCharUppercase
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.button.AppButtonCustom
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.primaryUiButtonColors
import ru.obletro.byair.core.ui.AppCircleCloseButton
import ru.obletro.uikit.monospaceFont
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppButtonHeight
import unnamed.CapturableModifier as capturable
import unnamed.ImageBitmapRequester as CaptureController
import unnamed.FlightMapPalette
import unnamed.MapEdgePadding
import unnamed.MapViewport
import unnamed.MarkerBitmapSpec
import unnamed.ShareFlightTripAction
import unnamed.ShareFlightTripState
import unnamed.ShareRouteGeometry
import unnamed.toCameraPosition
import unnamed.toPalette

/**
 * Hosts the whole share screen in an AppBottomSheet with drag gestures turned off. Dismissal
 * through onDismiss sends ShareFlightTripAction.Close, while the close button calls the hideSheet
 * callback that the sheet supplies instead of sending Close itself.
 */
@Composable
fun ShareFlightTripContent(
    state: ShareFlightTripState,
    onAction: (ShareFlightTripAction) -> Unit,
    events: Flow<ShareAction>,
    modifier: Modifier = Modifier,
) {
    AppBottomSheet(
        onDismiss = {
            onAction(ShareFlightTripAction.Close)
        },
        color = localColors.surface.primary,
        modifier = modifier.statusBarsPadding(),
        gesturesEnabled = false,
    ) { hideSheet ->
        val mapStyleManager = LocalAppMapStyleManager.current
        // toggleStyle is started from a click handler, so it runs in a coroutine tied to this
        // sheet's composition and is cancelled when the sheet leaves it.
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Spacer(modifier = Modifier.height(localDimens.sheetTopSpacing))
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The switch reads as checked whenever the selected map style is not the default
                // one, and each click flips the style.
                AppMapViewSwitch(
                    isChecked = !mapStyleManager.rememberIsDefaultSelected(),
                    onClick = {
                        scope.launch { mapStyleManager.toggleStyle() }
                    },
                    modifier = Modifier.padding(start = localDimens.headerPadding),
                )
                Text(
                    text = stringResource(R.string.share_my_flight_footer),
                    modifier = Modifier.align(Alignment.Center),
                    color = localColors.text.primary,
                    style = localTypography.title,
                )
                AppCircleCloseButton(
                    onClick = {
                        hideSheet()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = localDimens.headerPadding),
                )
            }
            Spacer(modifier = Modifier.height(localDimens.headerBottomSpacing))
            // weight(1f) lets the preview take all height left over by the header, footer and
            // spacers, and the portrait frame inside derives its width from that height.
            Body(
                state = state,
                onAction = onAction,
                events = events,
                modifier = Modifier
                    .padding(horizontal = localDimens.screenPadding)
                    .fillMaxWidth()
                    .weight(1f),
            )
            Spacer(modifier = Modifier.height(localDimens.smallPadding))
            Footer(
                state = state.footer,
                onAction = onAction,
                modifier = Modifier
                    .padding(horizontal = localDimens.screenPadding)
                    .fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(localDimens.largePadding))
        }
    }
}

/**
 * Shows the map preview with the logo and stats overlaid, and prepares everything exportTripStory
 * needs. That includes the MapView holder, a marker bitmap at export scale, one capture controller
 * each for the logo, the footer and every airport badge, and the flag that composes the offscreen
 * export copies.
 */
@Composable
private fun Body(
    state: ShareFlightTripState,
    onAction: (ShareFlightTripAction) -> Unit,
    events: Flow<ShareAction>,
    modifier: Modifier = Modifier,
) {
    // Stays null until BodyMap's map effect reports a MapView, and it stays null if the trip has
    // no flights. exportTripStory receives the holder instead of its value, so it reads whatever
    // view is current when an event arrives.
    val mapView = remember {
        mutableStateOf<MapView?>(null)
    }
    val context = LocalContext.current
    val mapStyle = LocalAppMapStyleManager.current.rememberStyle()
    val renderMode = mapStyle.toRenderMode()
    val palette = renderMode.toPalette()
    val stats = state.stats
    // Unique, upper-cased airport codes of all flights; each gets its own captured badge
    val airportCodes = remember(state.map) {
        // Codes are trimmed, upper-cased with the root locale, stripped of blanks and
        // de-duplicated, for example " svo", "LED", "SVO", "" becomes ["SVO", "LED"]. The list is
        // only recomputed when state.map changes.
        state.map.flights
            .flatMap { flight -> listOf(flight.departure.code, flight.arrival.code) }
            .mapNotNull { code ->
                code.trim().uppercase(Locale.ROOT).takeIf { it.isNotEmpty() }
            }
            .distinct()
    }
    // Uses a fixed scale of 3f to match the Density(3f) under which the export assets are
    // rendered, so exported markers do not depend on the device. The bitmap is rebuilt only when
    // the render mode, and with it the palette, changes.
    val exportMarkerBitmap = remember(renderMode) {
        createMarkerBitmap(
            MarkerBitmapSpec(
                palette.markerColor,
                palette.markerBorderColor,
                palette.accentColor,
                palette.middleLineColor,
            ),
            3f,
        )
    }
    val logoCaptureController = rememberCaptureController()
    val footerCaptureController = rememberCaptureController()
    // The map survives recomposition, and the loop below writes the remembered controller for each
    // current code into it on every pass.
    val badgeCaptureControllers = remember {
        mutableMapOf<String, CaptureController>()
    }
    for (code in airportCodes) {
        // key(code) ties each remembered controller to its airport code, not to its loop position,
        // so a badge keeps its controller when the code list is reordered.
        key(code) {
            badgeCaptureControllers[code] = rememberCaptureController()
        }
    }
    // The offscreen export composables exist only while this is true, so normal display does not
    // lay out or draw them. The state holder is passed to exportTripStory.
    val showExportAssets = remember {
        mutableStateOf(false)
    }
    // Height in pixels of the overlaid logo box, reported by onSizeChanged. It starts at zero, so
    // the first padding is zero until layout measures the box.
    val logoSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    val footerSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    // Keeps the route clear of the logo at the top and the stats footer at the bottom
    val mapPadding = remember(logoSize.value, footerSize.value) {
        // For example, a logo box 120 px tall and a footer box 400 px tall give top 120.0 and
        // bottom 400.0, which BodyMap then raises to at least its own edge inset.
        MapEdgePadding(
            top = logoSize.value.height.toDouble(),
            bottom = footerSize.value.height.toDouble(),
        )
    }
    Box(
        modifier = modifier
    ) {
        // matchHeightConstraintsFirst fills the available height first and derives the width as
        // height × 0.5625, a 9:16 frame. For example, 1600 px of height gives a frame 900 px wide,
        // centred with rounded corners.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = localDimens.largePadding)
                .fillMaxHeight()
                .aspectRatio(0.5625f, matchHeightConstraintsFirst = true)
                .clip(RoundedCornerShape(localDimens.mediumPadding))
        ) {
            BodyMap(
                state = state.map,
                padding = mapPadding,
                onMapLoaded = { loadedMapView ->
                    mapView.value = loadedMapView
                },
                modifier = Modifier.fillMaxSize(),
            )
            // Sized by its content only, and its measured height becomes the top map padding.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .onSizeChanged { newSize ->
                        logoSize.value = newSize
                    }
            ) {
                AppLogoSmallContent(
                    modifier = Modifier
                        .padding(top = localDimens.smallPadding)
                        .align(Alignment.TopCenter),
                )
            }
            // Spans the frame width, and its measured height, including the date badge area,
            // becomes the bottom map padding.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged { newSize ->
                        footerSize.value = newSize
                    }
            ) {
                BodyFooter(
                    state = stats,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // Composed inside the outer box and after the preview, anchored top-start, while the
        // offset inside TripStoryExportAssets moves it out of view.
        if (showExportAssets.value) {
            TripStoryExportAssets(
                state = stats,
                airportCodes = airportCodes,
                badgeColor = palette.accentColor,
                logoCaptureController = logoCaptureController,
                footerCaptureController = footerCaptureController,
                badgeCaptureControllers = badgeCaptureControllers,
                modifier = Modifier.align(Alignment.TopStart),
            )
        }
    }
    // Each ShareAction event goes to exportTripStory together with the state holders and
    // controllers built above. Because those are remembered objects, the handler sees their
    // current contents and not a snapshot taken when the subscription started.
    events.subscribeToEventsFixed { event ->
        exportTripStory(
            event,
            showExportAssets,
            context,
            mapView,
            state,
            mapStyle,
            renderMode,
            exportMarkerBitmap,
            logoCaptureController,
            footerCaptureController,
            badgeCaptureControllers,
            onAction,
        )
    }
}

/**
 * Renders the logo, the stats footer and one badge per airport code as separate capturable boxes,
 * each wired to its own controller. Under a fixed density of 3 and a required width of 360.dp, the
 * column is 1080 px wide on every device.
 */
@Composable
private fun TripStoryExportAssets(
    state: ShareFlightTripState.Stats,
    airportCodes: List<String>,
    badgeColor: Color,
    logoCaptureController: CaptureController,
    footerCaptureController: CaptureController,
    badgeCaptureControllers: Map<String, CaptureController>,
    modifier: Modifier = Modifier,
) {
    // Export images are rendered at a fixed density so they do not depend on the device
    CompositionLocalProvider(LocalDensity provides Density(3f, 1f)) {
        // The 100_000 px vertical offset places the column far below the visible area, so it is
        // laid out and drawn for capture but not seen. requiredWidth ignores the parent's
        // constraints, so the width stays at 360.dp even inside the narrower sheet.
        Column(
            modifier = modifier
                .offset { IntOffset(x = 0, y = 100_000) }
                .requiredWidth(360.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo is captured without the map, so the export step can place it separately.
            Box(
                modifier = Modifier.capturable(logoCaptureController)
            ) {
                AppLogoSmallContent(
                    modifier = Modifier.padding(top = localDimens.smallPadding)
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .capturable(footerCaptureController)
            ) {
                BodyFooter(
                    state = state,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            for (code in airportCodes) {
                // A code with no controller in the map is skipped instead of rendering a badge
                // that cannot be captured.
                val controller = badgeCaptureControllers[code] ?: continue
                Box(
                    modifier = Modifier.capturable(controller)
                ) {
                    AirportTagBadge(
                        text = code,
                        color = badgeColor,
                    )
                }
            }
        }
    }
}

/**
 * Draws the trip on a non-interactive map. The map's measured size is debounced into a viewport
 * that includes edge insets, and from it the route geometry is built off the main thread. The
 * camera is then fitted to the route's bounds once bottom padding is known. Airport badges are
 * view annotations, and each route line is drawn as stacked polylines.
 */
@Composable
private fun BodyMap(
    state: ShareFlightTripState.MapData,
    padding: MapEdgePadding,
    onMapLoaded: (MapView) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no flights, only an empty box of the same size is shown. This also keeps first() below
    // from throwing, and it means onMapLoaded is never called.
    if (state.flights.isEmpty()) {
        Box(modifier = modifier)
        return
    }
    val density = LocalDensity.current
    val renderMode = LocalAppMapStyleManager.current.rememberStyle().toRenderMode()
    val palette = renderMode.toPalette()
    val mapSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    // mapSize follows every layout change, while debouncedMapSize copies it only after 150 ms
    // without a change. The viewport and route are therefore rebuilt once the size settles, not on
    // every frame of a resize.
    val debouncedMapSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    // Keyed on Unit, so one collector runs for as long as BodyMap stays composed and reads the
    // latest size through snapshotFlow.
    LaunchedEffect(Unit) {
        snapshotFlow { mapSize.value }
            .debounce(150.milliseconds)
            .collect { newSize ->
                debouncedMapSize.value = newSize
            }
    }
    // For example, 56 dp at density 3.0 is 168.0 px, the minimum padding on every side of the
    // route.
    val edgeInset = with(density) { 56.dp.toPx() }.toDouble()
    // True only after the map has a settled size and the footer height is known. Until then the
    // camera is not fitted to the route.
    val hasBottomPadding = debouncedMapSize.value != IntSize.Zero && padding.bottom > 0.0
    // Null until the map has a settled size. For a 900 × 1600 map with a 120 px logo, a 400 px
    // footer and density 3.0, the padding becomes max(168, 120) = 168 at the top, max(168, 400) =
    // 400 at the bottom, and 168 on the other two sides. coerceAtLeast(1) covers a size where only
    // one dimension is zero.
    val viewport = remember(debouncedMapSize.value, padding, edgeInset, density.density) {
        if (debouncedMapSize.value == IntSize.Zero) {
            null
        } else {
            MapViewport(
                debouncedMapSize.value.width.coerceAtLeast(1).toDouble(),
                debouncedMapSize.value.height.coerceAtLeast(1).toDouble(),
                MapEdgePadding(
                    max(edgeInset, padding.top),
                    edgeInset,
                    max(edgeInset, padding.bottom),
                    edgeInset,
                ),
                density.density,
            )
        }
    }
    // The geometry starts as null and is recomputed on Dispatchers.Default each time the map data
    // or the viewport changes, with the viewport possibly still null. A running computation is
    // cancelled when either key changes.
    val route = produceState<ShareRouteGeometry?>(null, state, viewport) {
        value = withContext(Dispatchers.Default) {
            buildShareRouteGeometry(state, viewport)
        }
    }
    val firstAirport = state.flights.first().departure.location
    // While hasBottomPadding is false or the route is not ready, this is null, and AppMap is
    // centred on the first flight's departure airport at zoom 1.5.
    val cameraPosition = remember(route.value, hasBottomPadding) {
        if (hasBottomPadding) {
            route.value?.bounds?.toCameraPosition()
        } else {
            null
        }
    }
    val markerBitmap = remember(renderMode, density.density) {
        createMarkerBitmap(
            MarkerBitmapSpec(
                palette.markerColor,
                palette.markerBorderColor,
                palette.accentColor,
                palette.middleLineColor,
            ),
            density.density,
        )
    }
    val mapViewState = remember {
        mutableStateOf<MapView?>(null)
    }
    Box(
        modifier = modifier
    ) {
        AppMap(
            center = cameraPosition?.center ?: Point.fromLngLat(firstAirport.longitude, firstAirport.latitude),
            zoom = cameraPosition?.zoom ?: 1.5,
            showCenterMarker = true,
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { newSize ->
                    mapSize.value = newSize
                },
            isInteractive = false,
            cameraPosition = cameraPosition,
            overlay = `ComposableSingletons$ShareFlightTripContentKt`.emptyShareContent,
        ) {
            // Re-runs when the marker list, the camera position or the accent colour changes. Each
            // run stores the MapView and reports it to Body again.
            MapEffect(route.value?.markers, listOf(cameraPosition, palette.accentColor)) { loadedMapView ->
                mapViewState.value = loadedMapView
                onMapLoaded(loadedMapView)
            }
            val geometry = route.value
            if (geometry != null) {
                for (marker in geometry.markers) {
                    // Keyed by code and position, so each airport's annotation keeps its identity
                    // across recompositions even if the list order changes.
                    key(marker.code, marker.position) {
                        ViewAnnotation(
                            options = viewAnnotationOptions {
                                geometry(marker.position.toPoint())
                                allowOverlap(true)
                                ignoreCameraPadding(true)
                                variableAnchors(
                                    listOf(
                                        ViewAnnotationAnchorConfig.Builder()
                                            .anchor(ViewAnnotationAnchor.TOP_LEFT)
                                            .offsetX(5.0)
                                            .offsetY(5.0)
                                            .build()
                                    )
                                )
                            },
                        ) {
                            AirportTagBadge(
                                text = marker.code ?: "",
                                color = palette.accentColor,
                            )
                        }
                    }
                }
                // Route polylines are composed after the badges and only once geometry exists.
                ShareRouteLayers(
                    route = geometry,
                    palette = palette,
                )
            }
        }
    }
}

/**
 * Shows the stats card: a one-line monospace title, then three equal-width tiles for airports,
 * continents and flight count. The date is overlaid at the top centre, and the same composable is
 * used in the preview and in the export capture.
 */
@Composable
private fun BodyFooter(
    state: ShareFlightTripState.Stats,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // The top padding, applied before the clip, leaves a strip above the card where the date
        // badge aligned to TopCenter overlaps the card's top edge.
        Column(
            modifier = Modifier
                .padding(top = localDimens.mediumPadding)
                .clip(RoundedCornerShape(localDimens.mediumPadding))
                .fillMaxWidth()
                .background(localColors.surface.tertiary)
                .padding(localDimens.mediumPadding),
        ) {
            Spacer(modifier = Modifier.height(localDimens.mediumPadding))
            Text(
                text = state.title,
                color = localColors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.body.copy(
                    fontFamily = monospaceFont,
                ),
            )
            Spacer(modifier = Modifier.height(localDimens.smallPadding))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(localDimens.smallPadding))
                        .background(localColors.surface.primary)
                        .padding(
                            horizontal = localDimens.mediumPadding,
                            vertical = localDimens.smallPadding,
                        )
                ) {
                    Text(
                        text = state.airports,
                        color = localColors.text.primary,
                        style = localTypography.statValue.copy(
                            fontFamily = monospaceFont,
                        ),
                    )
                    Spacer(modifier = Modifier.height(localDimens.cardSpacing))
                    Text(
                        text = stringResource(id = R.string.share_stats_airports),
                        color = localColors.text.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = localTypography.body.copy(
                            fontSize = 10.sp,
                            fontFamily = monospaceFont,
                        ),
                    )
                }
                Spacer(modifier = Modifier.width(localDimens.cardSpacing))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(localDimens.smallPadding))
                        .background(localColors.surface.primary)
                        .padding(
                            horizontal = localDimens.mediumPadding,
                            vertical = localDimens.smallPadding,
                        )
                ) {
                    Text(
                        text = state.continents,
                        color = localColors.text.primary,
                        style = localTypography.statValue.copy(
                            fontFamily = monospaceFont,
                        ),
                    )
                    Spacer(modifier = Modifier.height(localDimens.cardSpacing))
                    Text(
                        text = stringResource(id = R.string.share_stats_continents),
                        color = localColors.text.secondary,
                        style = localTypography.body.copy(
                            fontSize = 10.sp,
                            fontFamily = monospaceFont,
                        ),
                    )
                }
                Spacer(modifier = Modifier.width(localDimens.cardSpacing))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(localDimens.smallPadding))
                        .background(localColors.surface.primary)
                        .padding(
                            horizontal = localDimens.mediumPadding,
                            vertical = localDimens.smallPadding,
                        )
                ) {
                    Text(
                        text = state.flightsCount.toString(),
                        color = localColors.text.primary,
                        style = localTypography.statValue.copy(
                            fontFamily = monospaceFont,
                        ),
                    )
                    Spacer(modifier = Modifier.height(localDimens.cardSpacing))
                    // The plural form is chosen from flightsCount and its first character is
                    // upper-cased, so the label agrees with the number shown above it.
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.flight_status_flights,
                            count = state.flightsCount,
                        ).firstCharUppercase(),
                        color = localColors.text.secondary,
                        style = localTypography.body.copy(
                            fontSize = 10.sp,
                            fontFamily = monospaceFont,
                        ),
                    )
                }
            }
        }
        ShareFlightFooterDate(
            date = state.date,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Shows the wide gradient button that sends ShareStory and the round icon button that sends Share,
 * each with a long-press haptic before its action.
 */
@Composable
private fun Footer(
    state: ShareFlightTripState.Footer,
    onAction: (ShareFlightTripAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val feedback = LocalHapticFeedback.current
        // Only the enabled background of the primary button theme is replaced by this three-colour
        // linear gradient. The other button colours keep their defaults.
        val gradient = Brush.linearGradient(
            listOf(
                Color(0xFF7300E4),
                Color(0xFFE300A4),
                Color(0xFFFFB763),
            )
        )
        AppButtonCustom(
            text = state.buttonText,
            onClick = {
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onAction(ShareFlightTripAction.ShareStory)
            },
            modifier = Modifier.weight(1f),
            theme = primaryAppButtonTheme(
                colors = primaryUiButtonColors().copy(
                    enabledBgColor = gradient,
                )
            ),
        )
        Spacer(modifier = Modifier.width(localDimens.smallPadding))
        Box(
            modifier = Modifier
                .size(AppButtonHeight)
                .clip(CircleShape)
                .background(localColors.surface.secondary)
                .clickableWithRipple(
                    onClick = {
                        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onAction(ShareFlightTripAction.Share)
                    }
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_share_black),
                contentDescription = null,
                colorFilter = ColorFilter.tint(localColors.icon.primary),
            )
        }
    }
}

/**
 * Flattens every segment of every route line into its own list of map points and draws all of them
 * three times: 12.0 wide, 9.6 wide and 6.0 wide. Because the passes share centrelines, each
 * narrower pass sits inside the wider ones and gives an outlined route. The outer and middle
 * passes use palette opacities, and the accent pass is fully opaque.
 */
@Composable
private fun ShareRouteLayers(
    route: ShareRouteGeometry,
    palette: FlightMapPalette,
) {
    // For example, a route with one line of two segments [[a, b], [c, d]] yields two separate
    // polylines. The list is rebuilt only when the route object changes.
    val lines = remember(route) {
        route.lines.flatMap { line ->
            line.segments.map { segment ->
                segment.map { point -> point.toPoint() }
            }
        }
    }
    drawShareRouteLayer(
        lines = lines,
        width = 12.0,
        color = withAlpha(palette.outerLineOpacity, palette.outerLineColor),
    )
    drawShareRouteLayer(
        lines = lines,
        width = 9.6,
        color = withAlpha(palette.middleLineOpacity, palette.middleLineColor),
    )
    drawShareRouteLayer(
        lines = lines,
        width = 6.0,
        color = withAlpha(1.0, palette.accentColor),
    )
}

/**
 * Adds one PolylineAnnotation per line with the given width, colour and round joins.
 */
@Composable
private fun drawShareRouteLayer(
    lines: List<List<Point>>,
    width: Double,
    color: Color,
) {
    for (line in lines) {
        PolylineAnnotation(
            points = line,
            polylineAnnotationState = rememberPolylineAnnotationState {
                lineWidth = width
                lineColor = color
                lineJoin = LineJoin.ROUND
            }.apply { lineColor = color },
        )
    }
}
