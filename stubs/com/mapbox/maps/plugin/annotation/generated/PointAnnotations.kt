// Stand-in for Mapbox maps' point and circle annotations (com.mapbox.maps.plugin.annotation
// .generated), which no registry serves. Nothing is drawn: a manager keeps the annotations that the
// code creates, updates and deletes.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    var point: Point? = null
    var iconImage: Bitmap? = null
    var iconSize: Double? = null
    var iconRotate: Double? = null
    var iconAnchor: IconAnchor? = null
    var iconOffset: List<Double>? = null
    var sortKey: Double? = null

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }

    fun withIconImage(bitmap: Bitmap): PointAnnotationOptions = apply { this.iconImage = bitmap }

    fun withIconSize(size: Double): PointAnnotationOptions = apply { this.iconSize = size }

    fun withIconRotate(rotate: Double): PointAnnotationOptions = apply { this.iconRotate = rotate }

    fun withIconAnchor(anchor: IconAnchor): PointAnnotationOptions = apply { this.iconAnchor = anchor }

    fun withIconOffset(offset: List<Double>): PointAnnotationOptions = apply { this.iconOffset = offset }
}

class PointAnnotation internal constructor(val id: Long, options: PointAnnotationOptions) {
    var point: Point = requireNotNull(options.point) { "a point annotation needs a point" }
    var iconImage: Bitmap? = options.iconImage
    var iconSize: Double? = options.iconSize
    var iconRotate: Double? = options.iconRotate
    var iconAnchor: IconAnchor? = options.iconAnchor
    var iconOffset: List<Double>? = options.iconOffset
    var sortKey: Double? = options.sortKey
}

/** Keeps annotations by id in the order they were created. */
abstract class AnnotationManager<A, O> internal constructor() {
    private var nextId = 0L
    private val byId = LinkedHashMap<Long, A>()

    val annotations: List<A> get() = byId.values.toList()

    protected abstract fun make(id: Long, options: O): A

    protected abstract fun idOf(annotation: A): Long

    fun create(option: O): A = make(nextId++, option).also { byId[idOf(it)] = it }

    fun create(options: List<O>): List<A> = options.map { create(it) }

    fun update(annotation: A) {
        if (byId.containsKey(idOf(annotation))) byId[idOf(annotation)] = annotation
    }

    fun update(annotations: List<A>) = annotations.forEach { update(it) }

    fun delete(annotation: A) {
        byId.remove(idOf(annotation))
    }

    fun delete(annotations: List<A>) = annotations.forEach { delete(it) }

    fun deleteAll() = byId.clear()
}

class PointAnnotationManager internal constructor() : AnnotationManager<PointAnnotation, PointAnnotationOptions>() {
    /** Whether the icons may overlap; the stand-in keeps what the code sets. */
    var allowOverlap: Boolean? = null

    override fun make(id: Long, options: PointAnnotationOptions) = PointAnnotation(id, options)

    override fun idOf(annotation: PointAnnotation) = annotation.id
}

class CircleAnnotationOptions {
    var point: Point? = null
    var circleRadius: Double? = null
    var circleColor: Int? = null
    var circleStrokeWidth: Double? = null
    var circleStrokeColor: Int? = null

    fun withPoint(point: Point): CircleAnnotationOptions = apply { this.point = point }

    fun withCircleRadius(radius: Double): CircleAnnotationOptions = apply { this.circleRadius = radius }

    fun withCircleColor(color: Int): CircleAnnotationOptions = apply { this.circleColor = color }

    fun withCircleStrokeWidth(width: Double): CircleAnnotationOptions = apply { this.circleStrokeWidth = width }

    fun withCircleStrokeColor(color: Int): CircleAnnotationOptions = apply { this.circleStrokeColor = color }
}

class CircleAnnotation internal constructor(val id: Long, options: CircleAnnotationOptions) {
    var point: Point = requireNotNull(options.point) { "a circle annotation needs a point" }
    var circleRadius: Double? = options.circleRadius
    var circleColor: Int? = options.circleColor
    var circleStrokeWidth: Double? = options.circleStrokeWidth
    var circleStrokeColor: Int? = options.circleStrokeColor
}

class CircleAnnotationManager internal constructor() : AnnotationManager<CircleAnnotation, CircleAnnotationOptions>() {
    override fun make(id: Long, options: CircleAnnotationOptions) = CircleAnnotation(id, options)

    override fun idOf(annotation: CircleAnnotation) = annotation.id
}

fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager =
    PointAnnotationManager().also { managers += it }

fun AnnotationPlugin.createCircleAnnotationManager(): CircleAnnotationManager =
    CircleAnnotationManager().also { managers += it }
