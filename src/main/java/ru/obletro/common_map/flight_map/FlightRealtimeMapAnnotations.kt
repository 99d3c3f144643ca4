/*
 * Draws a flight's realtime map overlay in Compose: the route as stacked polylines, airport tag
 * badges, and circle and pin point annotations. Style tokens from the current map style, the
 * viewport scales and screen density feed remembered bitmaps and stroke widths. The point and pin
 * bitmaps go to a map effect that passes a shared manager and annotation map to
 * FlightRealtimeMapScopeUpdate, and the manager's annotations are deleted when the composable
 * leaves. Route parts are split into primary and secondary segments, then drawn as four layers
 * from the widest outer stroke down to the primary line.
 */
package ru.obletro.common_map.flight_map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationState
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotation
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.viewannotation.geometry
import kotlin.math.ceil
import ru.obletro.common_map.R
import ru.obletro.common_map.map.AirportTagBadge
import ru.obletro.common_map.map.LocalAppMap
import ru.obletro.common_map.map.createTokenBitmap
import ru.obletro.common_map.map.toMapStyleMode
import ru.obletro.common_map.map.withAlpha
import ru.obletro.domain.flights.FlightDetailsTheme
import unnamed.FlightRealtimeMapScopeUpdate
import unnamed.MapViewport
import unnamed.PolylineAnchorMode
import unnamed.MapCircleToken
import unnamed.legendColorsFor

@Composable
fun FlightRealtimeMapAnnotations(
	params: FlightMapParams,
	viewport: MapViewport = fullFlightRealtimeMapTheme()
) {
	val tokens = legendColorsFor(LocalAppMap.current.rememberStyle().toMapStyleMode())
	val density = LocalDensity.current
	val context = LocalContext.current
	val pointScale = viewport.pointScale

	// The bitmap is rebuilt only when the tokens, the point scale or the density change; the radii
	// are in dp, scaled by pointScale before density converts them.
	val pointBitmap = remember(tokens, pointScale, density.density) {
		createTokenBitmap(
			MapCircleToken(
				outerRadiusDp = tokens.pointOuterRadius * pointScale,
				innerRadiusDp = tokens.pointInnerRadius * pointScale,
				strokeColor = tokens.primaryColor,
				fillColor = tokens.innerColor
			),
			density.density
		)
	}
	val pinSizePx = remember(tokens, viewport, density.density) {
		// For example, pinSize 20, pinScale 1.0 and density 2.625 give 52.5, which ceil rounds up
		// to 53 px.
		ceil(tokens.pinSize * viewport.pinScale * density.density).toInt()
	}
	val pinBitmap = remember(context, params.theme, pinSizePx) {
		val drawable = when (params.theme) {
			FlightDetailsTheme.None -> R.drawable.pin
			FlightDetailsTheme.Christmas -> R.drawable.pin_xmas
		}
		// The non-null assertion throws if the drawable cannot be loaded; the bitmap is square,
		// pinSizePx on each side.
		ContextCompat.getDrawable(context, drawable)!!.toBitmap(pinSizePx, pinSizePx)
	}

	FlightRealtimePointAnnotations(params, pointBitmap, pinBitmap)

	params.airports.forEach { marker ->
		ViewAnnotation(
			options = ViewAnnotationOptions.Builder().apply {
				geometry(marker.point)
				allowOverlap(true)
				ignoreCameraPadding(true)
				// A single anchor places the badge's top-left corner next to the airport point,
				// shifted 10 along x and -10 along y.
				variableAnchors(
					listOf(
						ViewAnnotationAnchorConfig.Builder().apply {
							anchor(ViewAnnotationAnchor.TOP_LEFT)
							offsetY(-10.0)
							offsetX(10.0)
						}.build()
					)
				)
			}.build()
		) {
			AirportTagBadge(
				tag = marker.tag,
				textColor = tokens.primaryColor
			)
		}
	}

	// Plain parts give all their segments as primary, and Split parts give only their primary
	// segments.
	val primarySegments = remember(params.routeParts) {
		params.routeParts.flatMap { routePart ->
			when (routePart) {
				is FlightMapParams.RoutePart.Plain -> routePart.segments
				is FlightMapParams.RoutePart.Split -> routePart.primarySegments
			}
		}
	}
	// Plain parts give nothing here, so a route made only of Plain parts draws no secondary layer.
	val secondarySegments = remember(params.routeParts) {
		params.routeParts.flatMap { routePart ->
			when (routePart) {
				is FlightMapParams.RoutePart.Plain -> emptyList()
				is FlightMapParams.RoutePart.Split -> routePart.secondarySegments
			}
		}
	}
	val allSegments = remember(primarySegments, secondarySegments) {
		primarySegments + secondarySegments
	}

	// The first two layers run under every segment; with lineScale 0.5 this stroke is 6.0 wide.
	drawRouteLayer(
		allSegments = allSegments,
		strokeWidth = 12.0 * viewport.lineScale,
		color = tokens.outerAlpha.withAlpha(tokens.outerColor)
	)
	drawRouteLayer(
		allSegments = allSegments,
		strokeWidth = 9.6 * viewport.lineScale,
		color = tokens.innerAlpha.withAlpha(tokens.innerColor)
	)
	// Secondary segments get a 5.0 stroke, slightly narrower than the 6.0 primary stroke.
	drawRouteLayer(
		allSegments = secondarySegments,
		strokeWidth = 5.0 * viewport.lineScale,
		color = 0.98.withAlpha(tokens.secondaryColor)
	)
	drawRouteLayer(
		allSegments = primarySegments,
		strokeWidth = 6.0 * viewport.lineScale,
		color = 1.0.withAlpha(tokens.primaryColor)
	)
}

@Composable
private fun FlightRealtimePointAnnotations(
	params: FlightMapParams,
	pointBitmap: android.graphics.Bitmap,
	pinBitmap: android.graphics.Bitmap
) {
	// Both holders are remembered, so the manager and the annotations by key survive recomposition
	// and are shared by the effect and the dispose handler.
	val pointManager = remember { mutableStateOf<CircleAnnotationManager?>(null) }
	val annotations = remember { mutableStateOf<Map<String, CircleAnnotation>>(emptyMap()) }

	// With a Unit key, cleanup runs only when this composable leaves the composition, not on each
	// update.
	DisposableEffect(Unit) {
		onDispose {
			pointManager.value?.deleteAll()
		}
	}

	// The effect runs again whenever any listed value changes; a theme change reaches it through a
	// new pinBitmap.
	MapEffect(
		listOf(params.airports, params.positions, params.showPlane, pointBitmap, pinBitmap)
	) { map ->
		FlightRealtimeMapScopeUpdate(
			pointManager = pointManager,
			annotations = annotations,
			params = params,
			pointBitmap = pointBitmap,
			pinBitmap = pinBitmap,
			map = map
		)
	}
}

@Composable
private fun drawRouteLayer(
	allSegments: List<List<Point>>,
	strokeWidth: Double,
	color: Color
) {
	// The remember call sits inside the loop, so each polyline state is bound to its position in
	// the list rather than to a particular segment.
	allSegments.forEach { segment ->
		val state = remember { PolylineAnnotationState() }
		// Style is reapplied on every recomposition so width and color changes reach the remembered state
		state.n.value = strokeWidth
		state.h.value = color
		state.c.value = PolylineAnchorMode.ROUTE
		PolylineAnnotation(segment, state)
	}
}
