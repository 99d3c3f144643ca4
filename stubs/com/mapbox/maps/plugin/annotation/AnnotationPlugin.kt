// Stand-in for Mapbox maps' annotation plugin (com.mapbox.maps.plugin.annotation), which no
// registry serves: each map view's annotation managers.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class AnnotationPlugin internal constructor(val mapView: MapView) {
    val managers: MutableList<Any> = ArrayList()
}

private val plugins = WeakHashMap<MapView, AnnotationPlugin>()

val MapView.annotations: AnnotationPlugin
    get() = synchronized(plugins) { plugins.getOrPut(this) { AnnotationPlugin(this) } }
