// Stand-in for Mapbox maps' Compose view annotation (com.mapbox.maps.extension.compose.annotation),
// which no registry serves: the content is composed into a view that the map's view annotation
// manager keeps with its options, and is removed when it leaves the map's content.
package com.mapbox.maps.extension.compose.annotation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.compose.LocalMapView
import com.mapbox.maps.extension.compose.MapboxMapComposable

@Composable
@MapboxMapComposable
fun ViewAnnotation(options: ViewAnnotationOptions, content: @Composable () -> Unit) {
    val mapView = LocalMapView.current
    val view = remember(mapView) { ComposeView(mapView.context) }
    view.setContent(content)
    DisposableEffect(mapView, view) {
        mapView.viewAnnotationManager.addViewAnnotation(view, options)
        onDispose { mapView.viewAnnotationManager.removeViewAnnotation(view) }
    }
    SideEffect { mapView.viewAnnotationManager.updateViewAnnotation(view, options) }
}
