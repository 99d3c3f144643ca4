/*
 * Turns each pair of trip load results into a TripsLoadedResult message for the downstream
 * collector; result1 feeds the active count and result2 the finished count. For every pair it runs
 * the filter use case, reads and possibly marks the friends-flights tooltip, and works out whether
 * anything is worth showing. All of this runs inside emit, so upstream pairs are handled one at a
 * time.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_flights.use_case.filter_user_flights.FilterUserTripsUseCase
import ru.obletro.i_tooltips.data.AppTooltip
import ru.obletro.i_tooltips.use_case.TooltipsUseCase

class FilteredFlightsCollector(
  private val downstream: FlowCollector<MyFlightsFeature.Message.TripsLoadedResult>,
  private val useCases: FlightsUseCases,
  private val filter: SelectedMyFlightsFilter,
) : FlowCollector<Pair<LoadResult<DataWrapper<List<UserFlightTripInfo>>>,
    LoadResult<DataWrapper<List<UserFlightTripInfo>>>>> {

  override suspend fun emit(value: Pair<LoadResult<DataWrapper<List<UserFlightTripInfo>>>,
      LoadResult<DataWrapper<List<UserFlightTripInfo>>>>) {
    val (result1, result2) = value

    val filteredTrips = useCases.filterUserTrips(
      FilterUserTripsUseCase.Params(
        filter,
        result1,
        result2
      )
    )
    // The flag is read before it may be marked below, so this message still carries its current
    // value; a failed read counts as false.
    val isTooltipNeedToShow = useCases.tooltips.invoke(
      TooltipsUseCase.Params(AppTooltip.MyFlightsTabFriendsFlights)
    ).getOrDefault(false)

    // The tooltip is marked shown only when both loads succeed, so any other combination leaves it
    // as it was.
    if (result1 is LoadResult.Success && result2 is LoadResult.Success) {
      useCases.tooltips.markTooltipShow(
        TooltipsUseCase.Params(AppTooltip.MyFlightsTabFriendsFlights)
      )
    }

    val hasServerError = result1 is LoadResult.Failure && result1.error is ServerException ||
        result2 is LoadResult.Failure && result2.error is ServerException
    // true when either source has trips, or a server error has to be shown
    val hasTripsOrError = result1.getOrDefault(null)?.data.isNullOrEmpty().not() ||
        result2.getOrDefault(null)?.data.isNullOrEmpty().not() ||
        hasServerError

    // These count flights, not trips, by flattening each trip's flights; a failed result or null
    // data counts as 0.
    val activeTripsCount = (result1.getOrDefault(null)?.data?.flatMap { it.flights }?.size ?: 0)
    val finishedTripsCount = (result2.getOrDefault(null)?.data?.flatMap { it.flights }?.size ?: 0)
    val filteredTripsCount = (filteredTrips.getOrDefault(null)?.data?.flatMap { it.flights }?.size ?: 0)
    // Only the count for the selected status uses the filtered result: with Active selected, 5
    // active flights filtered down to 2 plus 3 finished give activeTrip 2 and finishedTrip 3.
    val activeTrip = if (filter.status is MyFlightsFilter.Status.Active) {
      filteredTripsCount
    } else {
      activeTripsCount
    }
    val finishedTrip = if (filter.status is MyFlightsFilter.Status.Finished) {
      filteredTripsCount
    } else {
      finishedTripsCount
    }
    return downstream.emit(
      MyFlightsFeature.Message.TripsLoadedResult(
        filteredTrips,
        filter.type,
        filter.status,
        hasTripsOrError,
        isTooltipNeedToShow,
        activeTrip,
        finishedTrip,
      )
    )
  }
}
