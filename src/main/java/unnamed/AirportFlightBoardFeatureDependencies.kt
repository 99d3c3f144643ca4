package unnamed

import java.time.LocalDate
import ru.obletro.byair.features.flight_details.FlightDetailsRoute

/** What the flight board opens outside itself: a picked flight's page. */
interface AirportFlightBoardFeatureDependencies {
    fun flightDetailsRoute(id: Long, flight: String, date: LocalDate, airline: String, destination: String): BaseRoute
}

/**
 * The flight page of the board's flight, by its id (as the airport page opens its board's flights),
 * from the board.
 */
class FlightBoardFeatureDependencies : AirportFlightBoardFeatureDependencies {
    override fun flightDetailsRoute(id: Long, flight: String, date: LocalDate, airline: String, destination: String): BaseRoute =
        FlightDetailsRoute(
            FlightDetailsRoute.FlightDetailsParams(AnalyticsScreen.FlightBoard, FlightDetailsRoute.FlightDetailsType.FlightIdType(id))
        )
}
