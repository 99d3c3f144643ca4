// Stand-in for Mapbox maps' Compose line and polygon annotations (com.mapbox.maps.extension.compose
// .annotation.generated), which no registry serves. Nothing is drawn: each annotation is kept, with
// its points and its state, in the map view's composeAnnotations while it is in the map's content.
package com.mapbox.maps.extension.compose.annotation.generated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.LocalMapView
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class PolylineAnnotationState {
    var lineColor: Color by mutableStateOf(Color.Black)
    var lineWidth: Double? by mutableStateOf(null)
    var lineJoin: LineJoin? by mutableStateOf(null)
}

@Composable
fun rememberPolylineAnnotationState(init: PolylineAnnotationState.() -> Unit = {}): PolylineAnnotationState =
    remember { PolylineAnnotationState().apply(init) }

/** A line through the points, as the map keeps it. */
class PolylineAnnotationData(val points: List<Point>, val state: PolylineAnnotationState)

@Composable
@MapboxMapComposable
fun PolylineAnnotation(
    points: List<Point>,
    polylineAnnotationState: PolylineAnnotationState = remember { PolylineAnnotationState() },
    init: PolylineAnnotationState.() -> Unit = {},
) {
    polylineAnnotationState.init()
    KeepInMap(PolylineAnnotationData(points, polylineAnnotationState))
}

class PolygonAnnotationState {
    var fillColor: Color by mutableStateOf(Color.Black)
    var fillOpacity: Double? by mutableStateOf(null)
}

/** A polygon over the rings of points, as the map keeps it. */
class PolygonAnnotationData(val points: List<List<Point>>, val state: PolygonAnnotationState)

@Composable
@MapboxMapComposable
fun PolygonAnnotation(
    points: List<List<Point>>,
    polygonAnnotationState: PolygonAnnotationState = remember { PolygonAnnotationState() },
    init: PolygonAnnotationState.() -> Unit = {},
) {
    polygonAnnotationState.init()
    KeepInMap(PolygonAnnotationData(points, polygonAnnotationState))
}

@Composable
private fun KeepInMap(data: Any) {
    val mapView = LocalMapView.current
    val owner = remember { Any() }
    SideEffect { mapView.composeAnnotations[owner] = data }
    DisposableEffect(mapView, owner) {
        onDispose { mapView.composeAnnotations.remove(owner) }
    }
}
