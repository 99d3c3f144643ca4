// Stand-in for Mapbox maps' Compose extension (com.mapbox.maps.extension.compose), which no registry
// serves. The map composable draws no map: it holds one MapView (an empty frame), hands it to the
// effects and annotations of its content, keeps the camera of its viewport state and loads its
// style, so that the code that sets and reads them runs.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.ornaments.attribution.MapAttributionScope
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.logo.MapLogoScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope
import com.mapbox.maps.extension.compose.style.MapStyle
import kotlinx.coroutines.CoroutineScope

/** Marks composables that run inside the map's content. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER)
annotation class MapboxMapComposable

class ComposeMapInitOptions(val pixelRatio: Float, val textureView: Boolean = false)

/** The map view of the enclosing MapboxMap. */
val LocalMapView = staticCompositionLocalOf<MapView> { error("no MapboxMap around this content") }

@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    composeMapInitOptions: ComposeMapInitOptions? = null,
    mapViewportState: MapViewportState = rememberMapViewportState(),
    compass: @Composable MapCompassScope.() -> Unit = {},
    scaleBar: @Composable MapScaleBarScope.() -> Unit = {},
    logo: @Composable MapLogoScope.() -> Unit = {},
    attribution: @Composable MapAttributionScope.() -> Unit = {},
    style: @Composable @MapboxMapComposable () -> Unit = { MapStyle(style = Style.STANDARD) },
    content: (@Composable @MapboxMapComposable () -> Unit)? = null,
) {
    val context = LocalContext.current
    val mapView = remember { MapView(context) }
    AndroidView(factory = { mapView }, modifier = modifier)
    DisposableEffect(mapView, mapViewportState) {
        mapViewportState.attach(mapView.mapboxMap)
        onDispose { mapViewportState.detach(mapView.mapboxMap) }
    }
    DisposableEffect(mapView) {
        onDispose { mapView.onDestroy() }
    }
    CompositionLocalProvider(LocalMapView provides mapView) {
        style()
        content?.invoke()
    }
}

/** Runs the block with the map view when it enters the map's content and again when a key changes. */
@Composable
fun MapEffect(vararg keys: Any?, block: suspend CoroutineScope.(MapView) -> Unit) {
    val mapView = LocalMapView.current
    LaunchedEffect(mapView, *keys) { block(mapView) }
}
