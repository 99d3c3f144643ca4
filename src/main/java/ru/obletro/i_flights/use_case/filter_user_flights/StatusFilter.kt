/*
 * Chain link that keeps only trips whose status matches the selected status.
 */
package ru.obletro.i_flights.use_case.filter_user_flights

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

class StatusFilter : BaseTripsFilter() {
    override fun applyFilter(trips: List<UserFlightTripInfo>, filterCriteria: SelectedMyFlightsFilter): List<UserFlightTripInfo> {
        // No branch passes the list through unchanged. Active keeps only active trips and Finished
        // only finished ones. Trips with any other status are dropped either way.
        return when (filterCriteria.status) {
            is MyFlightsFilter.Status.Active -> {
                trips.filter {
                    it.status == UserFlightTripInfo.Status.Active
                }
            }

            is MyFlightsFilter.Status.Finished -> {
                trips.filter {
                    it.status == UserFlightTripInfo.Status.Finished
                }
            }
        }
    }
}
