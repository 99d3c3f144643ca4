// Stand-in for Mapbox maps' view annotation helpers (com.mapbox.maps.viewannotation), which no
// registry serves: the options builder DSL, and the manager that keeps the views placed over the map.
package com.mapbox.maps.viewannotation

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder = geometry(geometry as Geometry?)

inline fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val views = LinkedHashMap<View, ViewAnnotationOptions>()

    val annotations: Map<View, ViewAnnotationOptions> get() = views

    /** The view is added to the map's frame at its own size and kept with its options; the map places it. */
    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        if (views.put(view, options) == null) mapView.addView(view, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions): Boolean {
        if (!views.containsKey(view)) return false
        views[view] = options
        mapView.invalidate()
        return true
    }

    fun getViewAnnotationOptions(view: View): ViewAnnotationOptions? = views[view]

    fun removeViewAnnotation(view: View): Boolean {
        if (views.remove(view) == null) return false
        mapView.removeView(view)
        return true
    }

    fun removeAllViewAnnotations() {
        views.keys.toList().forEach { removeViewAnnotation(it) }
    }
}
