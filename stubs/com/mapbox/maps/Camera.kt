// Stand-in for Mapbox maps' camera types (com.mapbox.maps), which no registry serves: the camera
// values that the app's map code sets and reads, as plain values.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class ScreenCoordinate(val x: Double, val y: Double)

data class Size(val width: Float, val height: Float)

class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val anchor: ScreenCoordinate?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    fun toBuilder(): Builder =
        Builder().center(center).padding(padding).anchor(anchor).zoom(zoom).bearing(bearing).pitch(pitch)

    override fun equals(other: Any?): Boolean =
        other is CameraOptions && other.center == center && other.padding == padding &&
            other.anchor == anchor && other.zoom == zoom && other.bearing == bearing && other.pitch == pitch

    override fun hashCode(): Int = listOf(center, padding, anchor, zoom, bearing, pitch).hashCode()

    override fun toString(): String =
        "CameraOptions(center=$center, padding=$padding, zoom=$zoom, bearing=$bearing, pitch=$pitch)"

    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var anchor: ScreenCoordinate? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }

        fun padding(padding: EdgeInsets?): Builder = apply { this.padding = padding }

        fun anchor(anchor: ScreenCoordinate?): Builder = apply { this.anchor = anchor }

        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }

        fun bearing(bearing: Double?): Builder = apply { this.bearing = bearing }

        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }

        fun build(): CameraOptions = CameraOptions(center, padding, anchor, zoom, bearing, pitch)
    }
}

data class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
)

fun CameraState.toCameraOptions(anchor: ScreenCoordinate? = null): CameraOptions =
    CameraOptions.Builder().center(center).padding(padding).anchor(anchor).zoom(zoom).bearing(bearing).pitch(pitch).build()

/** The camera-changed event that the map sends after its camera moves. */
class CameraChangedCoalesced(val cameraState: CameraState, val timestamp: Long)

fun interface CameraChangedCoalescedCallback {
    fun run(cameraChanged: CameraChangedCoalesced)
}
