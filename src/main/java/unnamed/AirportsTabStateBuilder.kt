package unnamed

import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.common.MeasureUnit

/**
 * Builds the airports tab's airport rows; the distance is shown in the user's unit once the
 * settings are known.
 */
class AirportsTabStateBuilder {

    fun toAirportItem(airport: AirportBriefInfo, distanceUnit: MeasureUnit.DistanceUnit?): AirportTabItem.Airport =
        AirportTabItem.Airport(
            id = airport.id,
            airport = if (distanceUnit == null) airport else airport.copy(distance = airport.distance.convertTo(distanceUnit)),
        )
}
