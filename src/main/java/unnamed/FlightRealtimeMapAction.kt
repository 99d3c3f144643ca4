/*
 * Turns a flight map request into a stream of map progress updates. transform builds the flight
 * location query from the two airports and the request times, maps the use case's results through
 * buildFlowMapper, and wraps each result with the airports and request flags before sending it.
 */
package unnamed

import kotlinx.coroutines.flow.channelFlow
import ru.obletro.i_flights.use_case.GetFlightLocationUseCase

class FlightRealtimeMapAction(
    val createFlightRealtimeMapStateUseCase: FlightMapStateMapper,
    val getFlightLocationUseCase: GetFlightLocationUseCase,
) : LatestTransformHandler<FlightMapRequest>(FlightMapRequest::class) {

    override suspend fun transform(action: FlightMapRequest) = channelFlow {

        val departureAirport = action.departureAirport
        // A missing departure or arrival airport ends the channel flow with nothing emitted.
        if (departureAirport == null) {
            return@channelFlow
        }

        val arrivalAirport = action.arrivalAirport
        if (arrivalAirport == null)
            return@channelFlow

        val info = departureAirport.info

        // Start coordinates, country code and time offset come from the departure airport; only
        // the destination coordinates come from the arrival airport.
        val requestInfo = CreateFlightInfo(
            startLatitude = info.latitude,
            startLongitude = info.longitude,
            departure = action.departure,
            countryCode = info.countryIso2Letter,
            localTimeOffset = info.localTimeOffset,
            destinationLatitude = arrivalAirport.info.latitude,
            destinationLongitude = arrivalAirport.info.longitude,
            arrival = action.arrival,
        )
        getFlightLocationUseCase(requestInfo)
            .mapInitialNotNullRepeatable(buildFlowMapper()) { areaWrapper, mapStateWrapper ->
                ProgressWrapper(
                    state = mapStateWrapper,
                    departureAirport = departureAirport,
                    arrivalAirport = arrivalAirport,
                    tracked = areaWrapper as? FlightMapCircle,
                    isPlaneNotLaunchedYet = action.isPlaneNotLaunchedYet,
                    previousPoint = areaWrapper?.previousPoint,
                )
            }
            ?.collect {
                // If the mapping call returns null, nothing is collected and the flow completes
                // empty; tracked is null unless the area is a FlightMapCircle.
                send(it)
            }
    }

    companion object
}
