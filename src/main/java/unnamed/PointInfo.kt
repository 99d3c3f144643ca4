package unnamed

import com.mapbox.geojson.Point

data class PointInfo(val point: Point, val angle: Double, val iata: String, val isStart: Boolean) {

    companion object {
        @JvmStatic
        fun withAngle(info: PointInfo, d: Double): PointInfo {
            // Copies every field but the angle, which is replaced by the given value.
            return PointInfo(point = info.point, angle = d, iata = info.iata, isStart = info.isStart)
        }
    }
}
