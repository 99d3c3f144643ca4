/*
 * Base for a chain of trip filters: each link narrows the list with its own applyFilter, then
 * hands that result and the same criteria to the next link, if one is set.
 */
package ru.obletro.i_flights.use_case.filter_user_flights

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

abstract class BaseTripsFilter : UserTripsFilter {

    private var nextFilter: UserTripsFilter? = null

    abstract fun applyFilter(trips: List<UserFlightTripInfo>, filterCriteria: SelectedMyFlightsFilter): List<UserFlightTripInfo>

    override fun filter(trips: List<UserFlightTripInfo>, filterCriteria: SelectedMyFlightsFilter): List<UserFlightTripInfo> {
        val result = applyFilter(trips, filterCriteria)
        // The last link, with no next filter, returns its own result.
        return nextFilter?.filter(result, filterCriteria) ?: result
    }

    /**
     * Returns the filter just attached, not this one, so chained calls move forward along the
     * links.
     */
    override fun setNext(filter: UserTripsFilter): UserTripsFilter {
        nextFilter = filter
        return filter
    }
}
