/*
 * Immutable point record with an angle, an iata string and a start flag. withAngle copies it with
 * only the angle changed.
 */
package unnamed

import com.mapbox.geojson.Point

data class PointInfo(val point: Point, val angle: Double, val iata: String, val isStart: Boolean) {

    companion object {
        @JvmStatic
        fun withAngle(info: PointInfo, angle: Double): PointInfo {
            return PointInfo(point = info.point, angle = angle, iata = info.iata, isStart = info.isStart)
        }
    }
}
