// Stand-in for Mapbox maps' Compose style (com.mapbox.maps.extension.compose.style), which no
// registry serves: loads the style URI into the enclosing map.
package com.mapbox.maps.extension.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mapbox.maps.extension.compose.LocalMapView
import com.mapbox.maps.extension.compose.MapboxMapComposable

@Composable
@MapboxMapComposable
fun MapStyle(style: String) {
    val mapView = LocalMapView.current
    LaunchedEffect(mapView, style) { mapView.mapboxMap.loadStyle(style) }
}
