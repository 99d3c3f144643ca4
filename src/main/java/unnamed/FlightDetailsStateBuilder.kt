package unnamed

import ru.obletro.byair.features.flight_details.FlightDetailsRoute

/**
 * Holds the route's params the flight page's state starts from.
 */
class FlightDetailsStateBuilder(val params: FlightDetailsRoute.FlightDetailsParams)
