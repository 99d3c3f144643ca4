package unnamed

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * The trips of the active filter as the my flights tab store receives them, with the filter's type
 * and status and the flight counts of both statuses (shown on the status chips).
 */
class MyFlightsEvent(
    val trips: RequestResult<Wrapper<List<UserFlightTripInfo>>>,
    val type: MyFlightsFilter.Type,
    val status: MyFlightsFilter.Status,
    val hasFlights: Boolean,
    val activeCount: Int,
    val finishedCount: Int,
    val hasOtherStatusFlights: Boolean,
) : MyFlightsTabAction
