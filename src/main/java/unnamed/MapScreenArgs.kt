/*
 * Wraps a single FlightTripMapRoute.FlightTripMapParams value as screen arguments.
 */
package unnamed

import ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute

class MapScreenArgs(
   val params: FlightTripMapRoute.FlightTripMapParams,
)
