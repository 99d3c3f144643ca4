/*
 * Supplies the body of a producer flow for flight details: it settles on a storage key, starts
 * background refreshes, then forwards every non-null stored value. A FlightId maps straight to a
 * key. Any other type is first looked up in storage and, on a miss or lookup error, resolved
 * through a remote request whose Success gives the id.
 */
package ru.obletro.i_flights.repository.details

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult

internal class FlightDetailsRepositoryImplGetFlightDetailsClosure2(
    private val detailsType: FlightDetailsRepository.DetailsType,
    private val repository: FlightDetailsRepositoryImpl,
) : suspend (ProducerScope<RequestResult<AirportListState<FlightDetailsInfo>>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<RequestResult<AirportListState<FlightDetailsInfo>>>) {
        // True only when the remote resolution ran, so the poller then waits one interval before
        // its first refresh.
        val initialCallMade: Boolean
        val dbKey: String = when (detailsType) {
            is FlightDetailsRepository.DetailsType.FlightId -> {
                initialCallMade = false
                repository.toDbKey(detailsType)
            }
            else -> {
                val cached = try {
                    repository.storage.find(repository.toPredicate(detailsType))
                } catch (_: Throwable) { null }
                if (cached != null) {
                    initialCallMade = false
                    repository.toDbKey(FlightDetailsRepository.DetailsType.FlightId(cached.second.id))
                } else {
                    val collector = ResolvedIdCollector(scope)
                    repository.getFlightInfo(detailsType, RequestType.Remote).collect(collector)
                    // No Success means the failures were already sent, so the body returns without
                    // polling or watching storage.
                    val resolvedId = collector.resolvedId ?: return
                    initialCallMade = true
                    repository.toDbKey(FlightDetailsRepository.DetailsType.FlightId(resolvedId))
                }
            }
        }

        val poller = FlightInfoPoller(repository, detailsType, scope, initialCallMade)
        scope.launch { poller.poll(this) }

        repository.storage.getAsFlow(dbKey)
            .filterNotNull()
            .collect(InfoCollector(scope))
    }
}
