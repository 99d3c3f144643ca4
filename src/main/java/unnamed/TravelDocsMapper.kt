/*
 * State update that copies the flight details with the documents from the event's
 * TravelDocsResult, but only when travel docs are already Available; any other travel docs state
 * is kept unchanged.
 */
package unnamed

import ru.obletro.domain.flights.FlightDetailsInfo

class TravelDocsMapper(val event: FlightDetailsEvent) : (FlightDetailsInfo) -> FlightDetailsInfo {
    override fun invoke(info: FlightDetailsInfo): FlightDetailsInfo {
        return info.copy(
            travelDocsState = if (info.travelDocsState is FlightDetailsInfo.TravelDocsState.Available) {
                FlightDetailsInfo.TravelDocsState.Available(
                    (event as FlightDetailsEvent.TravelDocsResult).result.documents,
                )
            } else {
                info.travelDocsState
            }
        )
    }
}
