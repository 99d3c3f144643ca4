package unnamed

import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.network.common_response.CommonAirportTipResponseObj
import ru.obletro.network.common_response.CommonPointResponseObj

/**
 * The airport response's list mappings: map points and tips; a missing list is empty.
 */
object AirportListMapper {

    operator fun invoke(points: List<CommonPointResponseObj>?): List<LocationInfo> =
        points.orEmpty().map { LocationInfo(latitude = it.lat, longitude = it.lng) }

    fun mapAirportFlightTipsInfo(tips: List<CommonAirportTipResponseObj>?): List<AirportTipInfo> = tips.map()
}
