/*
 * First chain link, which filters nothing and serves as the head that the other links attach to.
 */
package ru.obletro.i_flights.use_case.filter_user_flights

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

// Passes trips through unchanged.
class TypeFilter : BaseTripsFilter() {
    override fun applyFilter(trips: List<UserFlightTripInfo>, filterCriteria: SelectedMyFlightsFilter): List<UserFlightTripInfo> {
        return trips
    }
}
