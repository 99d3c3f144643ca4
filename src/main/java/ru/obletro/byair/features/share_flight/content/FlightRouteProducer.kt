/*
 * Builds the route state for one flight segment as a Compose state producer. On invoke it switches
 * to the provider's dispatcher and asks RouteRepository for routes, using a single request item
 * made from the segment's origin and destination codes and coordinates. It then writes the result
 * into the scope's value. When no options are given, a default RouteOptions is used.
 */
package ru.obletro.byair.features.share_flight.content

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.withContext
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightFeature
import unnamed.DispatcherProvider
import unnamed.RouteOptions
import unnamed.RouteRepository
import unnamed.RouteRequestItem
import unnamed.RouteRequestOptions
import unnamed.RouteSource
import unnamed.RouteState

/**
 * Создаёт состояние маршрута по параметрам сегмента перелёта
 * @param dispatcherProvider провайдер диспатчера для корутин
 * @param segment параметры сегмента перелёта
 * @param options параметры маршрута, если нужны
 */
class FlightRouteProducer(
    private val dispatcherProvider: DispatcherProvider,
    private val segment: ShareFlightFeature.RouteData.Segment,
    private val options: RouteOptions?
) : suspend (ProduceStateScope<RouteState?>) -> Unit {

    /**
     * Meant to be the producer passed to produceState. The scope's value keeps its initial value
     * until the fetch returns.
     */
    override suspend fun invoke(scope: ProduceStateScope<RouteState?>) {
        val dispatcher = dispatcherProvider.dispatcher()
        // The fetch runs on the provided dispatcher, and withContext hands the result back on the
        // caller's context.
        val routeState = withContext(dispatcher) {
            RouteRepository.fetchRoutes(
                data = listOf(
                    RouteRequestItem(
                        originCode = segment.originCode,
                        originLatitude = segment.origin.latitude,
                        originLongitude = segment.origin.longitude,
                        destinationCode = segment.destinationCode,
                        destinationLatitude = segment.destination.latitude,
                        destinationLongitude = segment.destination.longitude,
                        pointsCount = 1,
                    ),
                ),
                options = options ?: RouteOptions(),
                requestOptions = RouteRequestOptions(
                    source = RouteSource.ShareFlight,
                    progressUpdateStep = 2,
                ),
            )
        }
        // This assignment runs after withContext returns, so the state is written on the scope's
        // own context. If the fetch throws, nothing is assigned.
        scope.value = routeState
    }
}
