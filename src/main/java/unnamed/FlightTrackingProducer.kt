/*
 * Sends flight map events into a producer channel. It sends Loading first, then map data built
 * from the request's stored position, then map data for each location result. A child coroutine
 * collects the location flow, while the loop below takes the first value of a new location flow
 * every 15 seconds. Both paths send into the same channel, so their events can interleave.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.firstOrNull

import ru.obletro.i_flights.use_case.GetFlightLocationUseCase

class FlightTrackingProducer(
    private val source: FlightRealtimeMapAction,
    private val state: FlightMapRequest
) {
    /**
     * Never returns on its own; the polling loop ends only when the producer scope is cancelled.
     */
    suspend fun ProducerScope<FlightEvents.FlightEvent>.produce() {
        // Сначала исходный кейс эмитит "Loading"
        send(FlightEvents.FlightEvent.Loading())

        // Первый recalculate
        val initialMapState = source.mapStateFactory(
            FlightMapStateMapper.FlightMapInput(
                status = state.timelineStatus,
                startTimeMillis = state.start,
                endTimeMillis = state.end,
                position = state.positionsInfo,
                isMaxZoom = true,
                zoom = 6.0f,
                departureIata = state.departureIata,
                arrivalIata = state.arrivalIata,
                departDateTimes = state.timesInfo
            )
        )
        // This first data event uses the position stored in the request. Later events use
        // positions from location results instead.
        send(FlightEvents.FlightEvent.Data(initialMapState))

        // The same params serve both the continuous subscription and every poll.
        val params = GetFlightLocationUseCase.Params(state.flightNumber, state.flightDate)

        // Подписываемся на поток местоположений
        launch {
            // Each mapper input repeats the initial one and changes only the position, which comes
            // from the location result.
            source.locationUseCase(params).collect { locationResult ->
                val newMapState = locationResult.flatMapSuspend { locationInfo ->
                    source.mapStateFactory(
                        FlightMapStateMapper.FlightMapInput(
                            status = state.timelineStatus,
                            startTimeMillis = state.start,
                            endTimeMillis = state.end,
                            position = locationInfo,
                            isMaxZoom = true,
                            zoom = 6.0f,
                            departureIata = state.departureIata,
                            arrivalIata = state.arrivalIata,
                            departDateTimes = state.timesInfo
                        )
                    )
                }
                // Suspends while the channel is full, which holds back this collector.
                send(FlightEvents.FlightEvent.Data(newMapState))
            }
        }

        // И каждые 15 сек. polling
        while (isActive) {
            // The first poll happens 15000 ms after the initial data, and each later poll 15000 ms
            // after the previous one.
            delay(15000L)
            // A flow that completes without emitting skips this round, and nothing is sent.
            val polledResult = source.locationUseCase(params)
                .firstOrNull() ?: continue // может быть null, если flow ничего не выдал

            val polledMapState = polledResult.flatMapSuspend { locationInfo ->
                source.mapStateFactory(
                    FlightMapStateMapper.FlightMapInput(
                        status = state.timelineStatus,
                        startTimeMillis = state.start,
                        endTimeMillis = state.end,
                        position = locationInfo,
                        isMaxZoom = true,
                        zoom = 6.0f,
                        departureIata = state.departureIata,
                        arrivalIata = state.arrivalIata,
                        departDateTimes = state.timesInfo
                    )
                )
            }
            // Polled data goes into the same channel as the collected results, with no check for
            // duplicates.
            send(FlightEvents.FlightEvent.Data(polledMapState))
        }
    }
}
