/*
 * Pairs a location with its IATA code; toString labels it "Point".
 */
package unnamed

import ru.obletro.domain.location.LocationInfo

data class IataPoint(val point: LocationInfo, val iata: String) {
    override fun toString(): String = "Point(point=$point, iata=$iata)"
}
