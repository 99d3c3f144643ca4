/*
 * Draws one bitmap marker per route entry on the map view and keeps a single annotation manager in
 * Compose state across calls. After it replaces all markers, it calls onReady only when a marker
 * source was given.
 */
package ru.obletro.byair.features.flight_trip.share.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import unnamed.AnnotationManager
import unnamed.AnnotationManagerFactory
import unnamed.AnnotationManagerSource
import unnamed.AnnotationOptions
import unnamed.MapConfigurator
import unnamed.MapOptionSet
import unnamed.MarkerSource
import unnamed.RouteSet

@Suppress("LongParameterList")
internal suspend fun CoroutineScope.MarkerUpdateEffect(
    holder: MutableState<AnnotationManager?>,
    markerSource: MarkerSource?,
    onReady: (MapView) -> Unit,
    routes: State<RouteSet?>,
    bitmap: Bitmap,
    mapView: MapView
) {
    // With no route set yet, the map is left untouched and onReady is not called.
    val routeSet = routes.value ?: return
    MapConfigurator
        .of(mapView)
        .configure(MapOptionSet(4))
    // Created only when holder is empty and then stored there, so later calls reuse the same
    // manager.
    val manager = holder.value ?: AnnotationManagerFactory
        .create(AnnotationManagerSource.from(mapView), null)
        .also { holder.value = it }

    val points = routeSet.entries
        .map { entry ->
            AnnotationOptions().apply {
                geometry = entry.point.toPoint()
                image = bitmap
                iconSize = 1.0
            }
        }
    manager.run {
        // Clearing first keeps markers from earlier route sets from piling up.
        clearAll()
        addAnnotations(points)
    }

    if (markerSource != null) {
        onReady(mapView)
    }
}
