/*
 * Renders the map pane for the foldable layout, drawing either a common trip map built from points
 * and route segments or a live flight map. The measured map size is debounced and turned into a
 * pixel viewport with padding, while the content is turned into MapData and a MapRequest. These
 * feed a chain of async stages: MapDataSource.load, then RouteLoader.load, then a render against
 * the viewport, and the resulting layers go to AppMap. Each stage's output is read through
 * valueForKey with the input that produced it, and the next stage's input stays null until that
 * read yields a value. CommonMapContent paints marker images, sources and airport tag annotations
 * for common content, FlightMapContent hands flight content to the realtime annotations, and a
 * style switch and a visit-frequency legend sit on top.
 */
package ru.obletro.byair.features.foldable_map.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.LightStatusBarTabletEffect
import ru.obletro.common_map.flight_map.FlightRealtimeMapAnnotations
import ru.obletro.common_map.map.AppMap
import ru.obletro.common_map.map.AirportTagBadge
import ru.obletro.common_map.map.AppMapViewSwitch
import ru.obletro.common_map.map.LocalAppMapStyleManager
import ru.obletro.common_map.map.rememberAsyncStage
import ru.obletro.common_map.map.valueForKey
import ru.obletro.common_map.map.createTokenBitmap
import ru.obletro.common_map.map.toMapStyleMode
import ru.obletro.common_map.map.rememberBitmap
import ru.obletro.common_map.map.UserFlightsMapLegend
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.CommonMapState
import unnamed.DispatcherProvider
import unnamed.FlightState
import unnamed.FoldableClickData
import unnamed.FoldableForegroundMapState
import unnamed.FoldableMapParams
import unnamed.LegendColors
import unnamed.LocalWindowSize
import unnamed.MapCircleToken
import unnamed.MapData
import unnamed.MapDataSource
import unnamed.MapMarker
import unnamed.MapPadding
import unnamed.MapRequest
import unnamed.MapStyleSourceData
import unnamed.MapViewport
import unnamed.MarkerFactory
import unnamed.MarkerFrequency
import unnamed.RouteLoader
import unnamed.RouteMode
import unnamed.RouteQuery
import unnamed.RouteRenderRequest
import unnamed.RouteStyle
import unnamed.TripMode
import unnamed.airportTagColor
import unnamed.fallbackPoint
import unnamed.toPoint
import unnamed.updateCommonMapStyle

/**
 * Reads window size, style manager and density from composition locals and the dispatchers from
 * Koin, which run every async stage below; each derived value is remembered against its inputs, so
 * a recomposition with unchanged inputs reuses it.
 */
@Composable
fun FoldableMapContent(
    params: FoldableMapParams,
    onEvent: (FoldableClickData) -> Unit,
    modifier: Modifier = Modifier,
) {
    LightStatusBarTabletEffect()
    val windowSize = LocalWindowSize.current
    val mapStyleManager = LocalAppMapStyleManager.current
    // The style switch appears only while a style other than the default is selected.
    val showSwitch = !mapStyleManager.rememberIsDefaultSelected()
    val coroutineScope = rememberCoroutineScope()
    val dispatchers: DispatcherProvider = koinInject()
    val mapContent = params.content
    val density = LocalDensity.current
    // Fixed paddings converted to pixels: at density 2.0 these are 40 px and 48 px, the figures
    // used in the viewport example below.
    val sidePadding = with(density) { 20.dp.toPx() }
    val verticalPadding = with(density) { 24.dp.toPx() }
    val panelWidthFraction = 0.3
    val startInset = with(density) { windowSize.startInset.toPx() }
    // mapSize receives every measurement from onSizeChanged, while debouncedMapSize takes a value
    // only after the size has held for 150 ms, so a burst of resizes rebuilds the viewport and the
    // render request once instead of once per change.
    val mapSize = remember { mutableStateOf(IntSize.Zero) }
    val debouncedMapSize = remember { mutableStateOf(IntSize.Zero) }
    // Keyed on Unit, the collector starts once for the lifetime of this composable and is
    // cancelled when it leaves composition.
    LaunchedEffect(Unit) {
        snapshotFlow { mapSize.value }
            .debounce(150.milliseconds)
            .collect {
                debouncedMapSize.value = it
            }
    }
    val size = debouncedMapSize.value
    // The viewport stays null until a non-zero debounced size arrives; that keeps renderRequest
    // null, so no layers are rendered before the first measurement settles.
    val mapViewport = remember(
        size,
        density.density,
        startInset,
        sidePadding,
        verticalPadding,
    ) {
        if (size == IntSize.Zero) {
            null
        } else {
            // The Zero check only catches both axes being zero, so coercing each axis to at least
            // 1 keeps a size that is zero on one axis positive.
            val widthPx = size.width.coerceAtLeast(1).toDouble()
            val heightPx = size.height.coerceAtLeast(1).toDouble()
            val basePadding = (sidePadding + verticalPadding).toDouble()
            // Example at density 2.0 with a 1000 x 800 map: basePadding = 40 + 48 = 88 and
            // verticalMargin = max(40, 800 * 0.15 = 120) + 48 = 168, so the first and third
            // padding values are 168 and the second is 88.
            val verticalMargin = maxOf(sidePadding.toDouble(), heightPx * 0.15) + verticalPadding
            // The fourth padding value is startInset + basePadding, capped at the width left after
            // basePadding and a panelWidthFraction share, but never below basePadding: in the 1000
            // px example the cap is max(1000 - 88 - 300, 88) = 612, so a 700 px inset gives 788,
            // which is cut to 612, and no inset gives 88.
            MapViewport(
                widthPx = widthPx,
                heightPx = heightPx,
                padding = MapPadding(
                    verticalMargin,
                    basePadding,
                    verticalMargin,
                    (startInset + basePadding).coerceAtMost(
                        maxOf(
                            widthPx - basePadding - (widthPx * panelWidthFraction),
                            basePadding,
                        ),
                    ),
                ),
                density = density.density.toDouble(),
            )
        }
    }
    // Hidden points never reach the map data. With no segments but at least one visible point the
    // content becomes plain markers; any segments, or no visible points at all, produce a Route,
    // whose marker list is empty when there are no segments.
    val mapData = remember(mapContent) {
        when (mapContent) {
            is FoldableForegroundMapState.Common -> {
                val points = mapContent.points.filterNot { point ->
                    point is FoldableForegroundMapState.Common.MapPoint.Hidden
                }
                val segments = mapContent.segments
                if (segments.isEmpty() && points.isNotEmpty()) {
                    MapData.Markers(
                        markers = points.map { point ->
                            MarkerFactory.create(point.location)
                        },
                    )
                } else {
                    // Each segment becomes one MapMarker built from its start and end coordinates,
                    // and a zero or negative count is passed as 1.
                    MapData.Route(
                        markers = segments.map { segment ->
                            MapMarker(
                                null,
                                segment.start.latitude,
                                segment.start.longitude,
                                null,
                                segment.end.latitude,
                                segment.end.longitude,
                                segment.count.coerceAtLeast(1),
                            )
                        },
                        mode = if (mapContent.tripMode == TripMode.ShareTrip) {
                            // Only the ShareTrip trip mode has its own route mode; Overview and
                            // Flight both map to RouteMode.Overview.
                            RouteMode.ShareTrip
                        } else {
                            RouteMode.Overview
                        },
                        style = if (segments.isNotEmpty() && segments.all { segment ->
                                segment.kind == FoldableForegroundMapState.Common.RouteSegment.Kind.Solid
                            }
                        ) {
                            // Solid style is chosen only when there is at least one segment and
                            // every segment is Solid; an empty list or any other kind falls to
                            // OverviewFrequency.
                            RouteStyle.Solid
                        } else {
                            RouteStyle.OverviewFrequency
                        },
                    )
                }
            }

            is FoldableForegroundMapState.Flight -> {
                // Flight content with no routes yields MapData.Empty instead of an empty
                // FlightRoute.
                if (mapContent.params.routes.isEmpty()) {
                    MapData.Empty
                } else {
                    MapData.FlightRoute(routes = mapContent.params.routes)
                }
            }
        }
    }
    // The zoom limit grows with trip detail: 6 for Overview, 8 for Flight and 14 for ShareTrip.
    // Flight content gets a fresh FlightState and no limit.
    val request = remember(mapContent) {
        when (mapContent) {
            is FoldableForegroundMapState.Common -> MapRequest(
                source = mapContent.flightState,
                zoomLimit = when (mapContent.tripMode) {
                    TripMode.Overview -> 6.0
                    TripMode.Flight -> 8.0
                    TripMode.ShareTrip -> 14.0
                },
            )

            is FoldableForegroundMapState.Flight -> {
                MapRequest(
                    source = FlightState(),
                    zoomLimit = null,
                )
            }
        }
    }
    // First async stage: loads the map data source on the injected dispatchers whenever mapData
    // changes.
    val mapDataStage = rememberAsyncStage(mapData, dispatchers) { input ->
        MapDataSource.load(input)
    }
    val commonContent = mapContent as? FoldableForegroundMapState.Common
    var commonState by remember { mutableStateOf<CommonMapState?>(null) }
    // Re-derives the common marker state whenever the loaded value, the data or the common content
    // changes; for Flight content commonContent is null.
    LaunchedEffect(mapDataStage?.value, mapData, commonContent) {
        commonState = MapDataSource.commonMarkers(
            stage = mapDataStage,
            data = mapData,
            content = commonContent,
        )
    }
    // Markers are exposed only for Common content that has any segments or points; this check
    // counts hidden points too, unlike the filter applied when building mapData.
    val commonMarkers = commonState?.takeIf {
        commonContent != null
            && (commonContent.segments.isNotEmpty() || commonContent.points.isNotEmpty())
    }
    // The query stays null until valueForKey returns a source for the current mapData, and the
    // route stage below then returns null without calling RouteLoader.
    val routeQuery = remember(mapDataStage?.value, request) {
        mapDataStage.valueForKey(mapData)?.let { source ->
            RouteQuery(
                source = source,
                request = request,
            )
        }
    }
    val routeStage = rememberAsyncStage(routeQuery, dispatchers) { query ->
        if (query == null) {
            null
        } else {
            RouteLoader.load(query.source, query.request)
        }
    }
    // Rendering needs both a loaded route result and a measured viewport; if either is missing the
    // request is null and the render stage yields no layers. Keying on the viewport makes every
    // settled resize produce a new render.
    val renderRequest = remember(routeStage.valueForKey(routeQuery), mapViewport) {
        val routeResult = routeStage.valueForKey(routeQuery)
        if (routeResult != null && mapViewport != null) {
            RouteRenderRequest(routeResult, mapViewport)
        } else {
            null
        }
    }
    // Final stage: renders the route result against the viewport on the injected dispatchers, and
    // its value, read for the current request, is the layer set passed to AppMap.
    val mapLayers = rememberAsyncStage(renderRequest, dispatchers) { renderInput ->
        renderInput?.let { it.result.render(it.viewport) }
    }.valueForKey(renderRequest)
    Box(modifier = modifier.fillMaxSize()) {
        // Camera target for Common content: a SinglePoint focus uses its own location, a Segments
        // focus uses the first focus segment's start, and a Points focus uses the first visible
        // point, then the first content segment's start. When a rule finds nothing, fallbackPoint
        // is called with the location taken from Common.default(), which is read as a SinglePoint.
        val cameraPoint = when (mapContent) {
            is FoldableForegroundMapState.Common -> {
                val defaultLocation = FoldableForegroundMapState.Common.default().cameraFocus
                val defaultPoint = (defaultLocation as FoldableForegroundMapState.Common.CameraFocus.SinglePoint)
                    .location
                when (val focus = mapContent.cameraFocus) {
                    is FoldableForegroundMapState.Common.CameraFocus.SinglePoint -> {
                        focus.location.toPoint()
                    }

                    is FoldableForegroundMapState.Common.CameraFocus.Segments -> {
                        focus.segments.firstOrNull()?.start?.toPoint()
                            ?: mapContent.fallbackPoint(defaultPoint)
                    }

                    is FoldableForegroundMapState.Common.CameraFocus.Points -> {
                        val point = mapContent.points
                            .filterNot { mapPoint ->
                                mapPoint is FoldableForegroundMapState.Common.MapPoint.Hidden
                            }
                            .firstOrNull()
                            ?.location
                            ?.toPoint()
                        point ?: mapContent.segments.firstOrNull().let { segment ->
                            if (segment != null) {
                                segment.start.toPoint()
                            } else {
                                mapContent.fallbackPoint(defaultPoint)
                            }
                        }
                    }
                }
            }

            is FoldableForegroundMapState.Flight -> mapContent.params.cameraFocus.location
        }

        // Common content always opens at zoom 3.0 and is never hidden, while Flight content takes
        // both its zoom and its hidden flag from its params.
        val cameraZoom = when (mapContent) {
            is FoldableForegroundMapState.Common -> 3.0
            is FoldableForegroundMapState.Flight -> mapContent.params.zoom
        }
        val isMapHidden = when (mapContent) {
            is FoldableForegroundMapState.Common -> false
            is FoldableForegroundMapState.Flight -> mapContent.params.hidden
        }

        // The size callback here feeds mapSize, which closes the loop into the debounced viewport
        // above; the trailing block draws content-specific annotations over the rendered layers.
        AppMap(
            cameraPoint,
            cameraZoom,
            true,
            Modifier
                .fillMaxSize()
                .onSizeChanged { newSize ->
                    mapSize.value = newSize
                },
            isMapHidden,
            mapLayers,
            false,
            { _, _, _ -> },
            null,
        ) {
            when (mapContent) {
                is FoldableForegroundMapState.Common -> {
                    commonMarkers?.let { markers ->
                        CommonMapContent(markers)
                    }
                }

                is FoldableForegroundMapState.Flight -> {
                    FlightMapContent(
                        content = mapContent,
                    )
                }
            }
        }

        AppMapViewSwitch(
            isShown = showSwitch,
            onClick = {
                coroutineScope.launch {
                    // selectRandom is launched in the composition's scope because the click
                    // handler cannot suspend, and the coroutine is cancelled if this composable
                    // leaves composition.
                    mapStyleManager.selectRandom()
                }
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(top = LocalDimens.mapPadding(), end = LocalDimens.mapPadding()),
        )

        // The frequency legend shows only when the exposed markers contain a ByVisits segment, and
        // it stays hidden when there are no markers.
        val legendVisible = remember(commonMarkers) {
            commonMarkers
                ?.segments
                ?.any { segment ->
                    segment.kind == FoldableForegroundMapState.Common.RouteSegment.Kind.ByVisits
                }
                ?: false
        }

        if (legendVisible) {
            // The start padding equals the window's start inset, so the bottom-centred legend is
            // centred in the area beside that inset rather than across the full width.
            Box(
                modifier = Modifier.fillMaxSize().padding(start = windowSize.startInset),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The bucket labels 1-4, 5-19 and 20+ are formatted through the same string
                // resource and line up by name with the Rare, Usual and Often tokens drawn by
                // CommonMapContent.
                UserFlightsMapLegend(
                    rareLabel = stringResource(R.string.format_axis_bucket, "1-4"),
                    usualLabel = stringResource(R.string.format_axis_bucket, "5-19"),
                    oftenLabel = stringResource(R.string.format_axis_bucket, "20+"),
                    modifier = Modifier.padding(bottom = 40.dp),
                )
            }
        }
    }
}

/**
 * Prepares bitmaps for a solid circle, a secondary circle, three frequency tokens and the airport
 * tag, then hands them with the markers to updateCommonMapStyle inside MapEffect; airport tags are
 * also drawn as Compose view annotations.
 */
@Composable
private fun CommonMapContent(
    markers: CommonMapState,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val mapStyle = LocalAppMapStyleManager.current.rememberStyle()
    val mapStyleMode = mapStyle.toMapStyleMode()
    val legendColors = LegendColors.of(mapStyleMode)
    val solidColor = legendColors.fillColor
    val secondaryColor = LegendColors.secondary
    // A single Solid segment is enough to switch the style update and the tag colours to the solid
    // style.
    val useSolidStyle = markers.segments.any { segment ->
        segment.kind == FoldableForegroundMapState.Common.RouteSegment.Kind.Solid
    }
    // Both circle images share radius, stroke and alpha from the legend colours and differ only in
    // fill; each is rebuilt only when those colours or the density change.
    val solidImage = remember(legendColors, solidColor, density.density) {
        createTokenBitmap(
            MapCircleToken(
                sizeDp = legendColors.radius,
                strokeDp = legendColors.stroke,
                fillColor = solidColor,
                fillAlpha = legendColors.alpha,
            ),
            density.density,
        )
    }
    val secondaryImage = remember(legendColors, secondaryColor, density.density) {
        createTokenBitmap(
            MapCircleToken(
                sizeDp = legendColors.radius,
                strokeDp = legendColors.stroke,
                fillColor = secondaryColor,
                fillAlpha = legendColors.alpha,
            ),
            density.density,
        )
    }
    val rareTokenImage = rememberBitmap(
        token = LegendColors.tokenFor(
            mode = mapStyleMode,
            frequency = MarkerFrequency.Rare,
        ),
        density = density.density,
    )
    val usualTokenImage = rememberBitmap(
        token = LegendColors.tokenFor(
            mode = mapStyleMode,
            frequency = MarkerFrequency.Usual,
        ),
        density = density.density,
    )
    val oftenTokenImage = rememberBitmap(
        token = LegendColors.tokenFor(
            mode = mapStyleMode,
            frequency = MarkerFrequency.Often,
        ),
        density = density.density,
    )
    val tagImage = remember(context, density.density) {
        // The tag icon is rasterized at 20 dp, for example 40 x 40 px at density 2.0.
        val tagSize = with(density) { 20.dp.toPx().toInt() }
        ContextCompat.getDrawable(
            context,
            ru.obletro.uikit.R.drawable.ic_location_currency_in_my_country,
        )!!.toBitmap(width = tagSize, height = tagSize)
    }
    // Holds the value returned by the last updateCommonMapStyle call and passes it into the next
    // call, so each run receives what the previous run produced.
    var loadedSourceData by remember { mutableStateOf<MapStyleSourceData?>(null) }
    // Tag items are read by each style update and replaced through its onAirportTagItems callback.
    var airportTagItems by remember {
        mutableStateOf<Map<String, FoldableForegroundMapState.Common.MapPoint.AirportTag>>(emptyMap())
    }
    var newlyAddedAirportTagId by remember { mutableStateOf<String?>(null) }
    // Only the AirportTag entries among the markers get Compose annotations below, and the list is
    // recomputed when the marker list changes.
    val airportTags = remember(markers.markers) {
        markers.markers.filterIsInstance<FoldableForegroundMapState.Common.MapPoint.AirportTag>()
    }
    DisposableEffect(Unit) {
        onDispose {
            loadedSourceData = null
            newlyAddedAirportTagId = null
        }
    }
    val currentStyle = mapStyle.url

    // Reruns whenever the markers, style url, style mode or secondary colour change, so selecting
    // another style reapplies everything to the new style.
    MapEffect(
        markers,
        currentStyle,
        mapStyleMode,
        secondaryColor,
    ) { mapView ->
        // Applies marker images, sources and layers for the current style
        loadedSourceData = mapView.updateCommonMapStyle(
            sourceData = loadedSourceData,
            styleUrl = currentStyle,
            markers = markers,
            mapStyleMode = mapStyleMode,
            useSolidStyle = useSolidStyle,
            solidMarker = solidImage,
            secondaryMarker = secondaryImage,
            rareToken = rareTokenImage,
            usualToken = usualTokenImage,
            oftenToken = oftenTokenImage,
            airportTag = tagImage,
            airportTagItems = airportTagItems,
            onAirportTagItems = { airportTagItems = it },
            onNewAirportTag = { newlyAddedAirportTagId = it },
        )
    }
    // Adds one view annotation per airport tag, coloured by airportTagColor from the solid flag
    // and the two fill colours.
    airportTags.forEach { tag ->
        val tagColor = airportTagColor(tag, useSolidStyle, solidColor, secondaryColor)

        ViewAnnotation(
            options = viewAnnotationOptions {
                geometry(tag.location.toPoint())
                allowOverlap(true)
                ignoreCameraPadding(true)
                // Uses a single TOP_LEFT anchor offset by 10 and -10, with overlap allowed and
                // camera padding ignored for the tag's placement.
                variableAnchors(
                    listOf(
                        ViewAnnotationAnchorConfig.Builder()
                            .anchor(ViewAnnotationAnchor.TOP_LEFT)
                            .offsetX(10.0)
                            .offsetY(-10.0)
                            .build(),
                    ),
                )
            },
        ) {
            AirportTagBadge(
                label = tag.label,
                color = tagColor,
            )
        }
    }
}

/**
 * Flight content needs no bitmaps or sources here and delegates entirely to
 * FlightRealtimeMapAnnotations with its params.
 */
@Composable
private fun FlightMapContent(
    content: FoldableForegroundMapState.Flight,
) {
    FlightRealtimeMapAnnotations(content.params)
}
