package unnamed

import ru.obletro.domain.location.LocationInfo as LatLng2

/**
 * Two points are equal only when both the position and the code match.
 */
data class IataPoint(val point: LatLng2, val iata: String) {
    override fun toString(): String = "Point(point=$point, iata=$iata)"
}
