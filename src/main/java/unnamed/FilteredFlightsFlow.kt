/*
 * A cold flow that subscribes to the trip pair flow on each collect and routes every pair through
 * a new FilteredFlightsCollector, bound to this filter and these use cases, which sends
 * TripsLoadedResult messages to the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

class FilteredFlightsFlow(
  private val flightTrips: Flow<Pair<LoadResult<DataWrapper<List<UserFlightTripInfo>>>,
      LoadResult<DataWrapper<List<UserFlightTripInfo>>>>>,
  private val useCases: FlightsUseCases,
  private val filter: SelectedMyFlightsFilter,
) : Flow<MyFlightsFeature.Message.TripsLoadedResult> {
  override suspend fun collect(collector: FlowCollector<MyFlightsFeature.Message.TripsLoadedResult>) {
    flightTrips.collect(
      FilteredFlightsCollector(
        downstream = collector,
        useCases = useCases,
        filter = filter
      )
    )
  }
}
