/*
 * Draws a flight map whose camera fits the route fetched for the configured flights inside the
 * measured map area. The map's size is reported through onSizeChanged into mapSize and debounced
 * into collectedSize. That size becomes a padded MapViewport, which is combined with the flights
 * into a FlightSnapshot. The snapshot keys a background fetch whose result supplies center, zoom
 * and route to AppMap. Until a route arrives, the camera falls back to the config's start center
 * and zoom.
 */
package ru.obletro.common_map.flight_map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

import com.mapbox.maps.extension.compose.MapboxMapComposable

import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

import ru.obletro.common_map.map.AppMap

import unnamed.DispatcherProvider
import unnamed.FlightMapTheme
import unnamed.FlightRoute
import unnamed.FlightLoadResult
import unnamed.FlightRoutes
import unnamed.FlightSnapshot
import unnamed.MapPadding
import unnamed.MapViewport
import unnamed.MapScope
import unnamed.RouteRequest
import unnamed.RouteType
import unnamed.toRoute

@Composable
fun FlightRealtimeMap(
    adaptiveConfig: AdaptiveLayoutConfig,
    dispatcherProvider: DispatcherProvider,
    modifier: Modifier = Modifier,
    theme: FlightMapTheme = fullFlightRealtimeMapTheme(),
    padding: MapPadding = MapPadding(),
    content: @Composable @MapboxMapComposable MapScope.() -> Unit = {},
) {
    val density = LocalDensity.current

    // Raw size, written on every layout pass; it is later compared with collectedSize to tell
    // whether the debounced value is still current.
    val mapSize = remember { mutableStateOf(IntSize.Zero) }
    // Settled size; only this one feeds the viewport, so a burst of resizes leads to a single
    // refetch.
    val collectedSize = remember { mutableStateOf(IntSize.Zero) }

    // Let the measured size settle before recomputing the viewport.
    LaunchedEffect(Unit) {
        snapshotFlow { mapSize.value }
            .debounce(150.milliseconds)
            .collect { size ->
                collectedSize.value = size
            }
    }

    // Fraction of each dimension added as extra inset on top of the caller's padding.
    val viewportPadding = 0.15
    val size = collectedSize.value

    val viewport = remember(size, density.density, padding) {
        // Before the first debounced size arrives there is no viewport, which in turn leaves
        // snapshot and the loaded result null.
        if (size == IntSize.Zero) {
            return@remember null
        }

        // Clamped to at least 1 so that a collapsed axis still yields a positive viewport size.
        val width = size.width.coerceAtLeast(1)
        val height = size.height.coerceAtLeast(1)
        // Example: width 1000 and padding.left 10 give left = 10 + 1000 * 0.15 = 160; top and
        // bottom use the height the same way.
        val insets = MapPadding(
            left = padding.left + width * viewportPadding,
            right = padding.right + width * viewportPadding,
            top = padding.top + height * viewportPadding,
            bottom = padding.bottom + height * viewportPadding,
        )

        MapViewport(
            width = width.toDouble(),
            height = height.toDouble(),
            padding = insets,
            density = density.density.toDouble(),
        )
    }

    // Null when there are no flights or no viewport yet, in which case nothing is fetched.
    val snapshot = remember(adaptiveConfig.flights, viewport) {
        if (adaptiveConfig.flights.isEmpty() || viewport == null) {
            return@remember null
        }

        FlightSnapshot(
            flights = adaptiveConfig.flights,
            viewport = viewport,
        )
    }

    // A new snapshot restarts the producer, and until it assigns a value, loadedData may still
    // hold the previous snapshot's result.
    val loadedData by produceState<FlightLoadResult?>(
        initialValue = null,
        key1 = snapshot
    ) {
        val input = snapshot ?: run {
            value = null
            return@produceState
        }

        // The fetch runs on the provided dispatcher, and its result keeps the snapshot it was made
        // for.
        value = withContext(dispatcherProvider.dispatcher()) {
            val response = FlightRoutes.fetch(
                flights = input.flights,
                viewport = input.viewport,
                request = RouteRequest(RouteType.ShareFlight),
            )
            // Null when the response carries no route, so the camera falls back to the config
            // values.
            val route = response.route?.toRoute()

            FlightLoadResult(
                snapshot = input,
                route = route,
            )
        }
    }

    val route: FlightRoute? = loadedData?.route

    // True only when the debounced size has caught up with the measured one and the loaded result
    // matches the current snapshot, so not during a resize or a pending fetch.
    val showBaseLayer = size == mapSize.value && snapshot == loadedData?.snapshot

    // When follow is set, the marker uses a custom "drone" image; otherwise it is a default
    // Marker.
    AppMap(
        center = route?.center ?: adaptiveConfig.start.center,
        zoom = route?.zoom ?: adaptiveConfig.zoom,
        showMarker = adaptiveConfig.follow,
        modifier = modifier.onSizeChanged { mapSize.value = it },
        showRoute = adaptiveConfig.showRoute,
        route = route,
        showBaseLayer = showBaseLayer,
        mapMarker = if (adaptiveConfig.follow) {
            { _, _, _ ->
                Marker(
                    iconImage = MarkerImage.Custom("drone", "default"),
                    modifier = Modifier,
                )
            }
        } else {
            { _, _, _ -> Marker(modifier = Modifier) }
        },
    ) {
        // Caller content is emitted before the flight annotations.
        content()
        FlightRealtimeMapAnnotations(
            adaptiveConfig = adaptiveConfig,
            theme = theme
        )
    }
}
