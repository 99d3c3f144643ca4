// Stand-in for Mapbox maps' map and view (com.mapbox.maps), which no registry serves. It draws no
// map: the view is an empty frame that places the view annotations at their points; the map keeps
// the camera and the style that the code sets, projects points with the Web Mercator formulas over
// the view's size, and answers what the code asks.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

class MapboxMap internal constructor(private val view: MapView) : MapboxStyleManager() {
    private var camera = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    private val cameraCallbacks = LinkedHashSet<CameraChangedCoalescedCallback>()
    private var loadedStyle: Style? = null

    val cameraState: CameraState get() = camera

    val style: Style?
        @JvmName("styleValue") get() = loadedStyle

    fun getStyle(): Style? = loadedStyle

    /** Hands the style to the callback once one is loaded (at once when it already is). */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val current = loadedStyle
        if (current != null) onStyleLoaded.onStyleLoaded(current) else pendingStyleCallbacks += onStyleLoaded
    }

    private val pendingStyleCallbacks = ArrayList<Style.OnStyleLoaded>()

    /** Loading a style replaces the previous one; the stand-in loads it at once. */
    fun loadStyle(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        resetStyle(styleUri)
        val style = Style(this)
        loadedStyle = style
        val waiting = pendingStyleCallbacks.toList()
        pendingStyleCallbacks.clear()
        waiting.forEach { it.onStyleLoaded(style) }
        onStyleLoaded?.onStyleLoaded(style)
    }

    fun setCamera(options: CameraOptions) {
        camera = CameraState(
            center = options.center ?: camera.center,
            padding = options.padding ?: camera.padding,
            zoom = options.zoom ?: camera.zoom,
            bearing = options.bearing ?: camera.bearing,
            pitch = options.pitch ?: camera.pitch,
        )
        view.invalidate()
        val event = CameraChangedCoalesced(camera, System.currentTimeMillis())
        cameraCallbacks.toList().forEach { it.run(event) }
    }

    fun subscribeCameraChangedCoalesced(callback: CameraChangedCoalescedCallback): Cancelable {
        cameraCallbacks += callback
        return Cancelable { cameraCallbacks -= callback }
    }

    /** The camera that shows all the coordinates inside the view less the padding. */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
    ): CameraOptions {
        if (coordinates.isEmpty()) return camera
        val xs = coordinates.map { mercatorX(it.longitude()) }
        val ys = coordinates.map { mercatorY(it.latitude()) }
        val padding = coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val width = max(1.0, viewWidth() - padding.left - padding.right)
        val height = max(1.0, viewHeight() - padding.top - padding.bottom)
        val spanX = max(xs.max() - xs.min(), 1e-9)
        val spanY = max(ys.max() - ys.min(), 1e-9)
        var zoom = log2(min(width / spanX, height / spanY) / TILE_SIZE)
        zoom = zoom.coerceIn(0.0, min(maxZoom ?: MAX_ZOOM, MAX_ZOOM))
        val center = Point.fromLngLat(longitudeOf((xs.max() + xs.min()) / 2), latitudeOf((ys.max() + ys.min()) / 2))
        return camera.toBuilder().center(center).zoom(zoom).build()
    }

    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        val scale = TILE_SIZE * 2.0.pow(camera.zoom)
        val x = (mercatorX(point.longitude()) - mercatorX(camera.center.longitude())) * scale + viewWidth() / 2
        val y = (mercatorY(point.latitude()) - mercatorY(camera.center.latitude())) * scale + viewHeight() / 2
        return ScreenCoordinate(x, y)
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val scale = TILE_SIZE * 2.0.pow(camera.zoom)
        val x = mercatorX(camera.center.longitude()) + (pixel.x - viewWidth() / 2) / scale
        val y = mercatorY(camera.center.latitude()) + (pixel.y - viewHeight() / 2) / scale
        return Point.fromLngLat(longitudeOf(x), latitudeOf(y))
    }

    private fun viewWidth(): Double = view.width.takeIf { it > 0 }?.toDouble() ?: TILE_SIZE

    private fun viewHeight(): Double = view.height.takeIf { it > 0 }?.toDouble() ?: TILE_SIZE

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_ZOOM = 22.0

        /** Longitude to the Web Mercator x in [0, 1]. */
        fun mercatorX(longitude: Double): Double = (longitude + 180.0) / 360.0

        /** Latitude to the Web Mercator y in [0, 1], north at 0. */
        fun mercatorY(latitude: Double): Double {
            val lat = latitude.coerceIn(-85.0511, 85.0511) * PI / 180.0
            return (1.0 - ln(tan(lat) + 1.0 / kotlin.math.cos(lat)) / PI) / 2.0
        }

        fun longitudeOf(x: Double): Double = x * 360.0 - 180.0

        fun latitudeOf(y: Double): Double = atan(kotlin.math.sinh(PI * (1.0 - 2.0 * y))) * 180.0 / PI
    }
}

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val map = MapboxMap(this)

    val mapboxMap: MapboxMap
        @JvmName("mapboxMapValue") get() = map

    val viewAnnotationManager: ViewAnnotationManager = ViewAnnotationManager(this)

    /** Annotations that the compose map's content adds (polylines, polygons), by their owner. */
    val composeAnnotations: MutableMap<Any, Any> = LinkedHashMap()

    fun getMapboxMap(): MapboxMap = map

    /**
     * The view annotations are measured and placed before each draw, as well as in the frame's layout: a host that
     * holds this view (Compose's AndroidView) need not lay it out again when an annotation is added or changes.
     */
    private val placeAnnotations = ViewTreeObserver.OnPreDrawListener { placeViewAnnotations(); true }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(placeAnnotations)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(placeAnnotations)
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeViewAnnotations()
    }

    /** Each view annotation keeps its own size, centred on the pixel of its point. */
    private fun placeViewAnnotations() {
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        viewAnnotationManager.annotations.forEach { (view, options) ->
            val point = options.geometry as? Point ?: return@forEach
            view.measure(unspecified, unspecified)
            val pixel = map.pixelForCoordinate(point)
            val x = pixel.x.toInt() - view.measuredWidth / 2
            val y = pixel.y.toInt() - view.measuredHeight / 2
            if (view.left != x || view.top != y || view.width != view.measuredWidth || view.height != view.measuredHeight) {
                view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
            }
        }
    }

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {
        viewAnnotationManager.removeAllViewAnnotations()
        composeAnnotations.clear()
    }
}

object MapboxLogger {
    @JvmStatic
    fun logD(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun logI(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }

    @JvmStatic
    fun logW(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmStatic
    fun logE(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}
