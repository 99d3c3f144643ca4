/*
 * Chain link that keeps trips by the selected source.
 */
package ru.obletro.i_flights.use_case.filter_user_flights

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

class SourceFilter : BaseTripsFilter() {
    override fun applyFilter(trips: List<UserFlightTripInfo>, filterCriteria: SelectedMyFlightsFilter): List<UserFlightTripInfo> {
        // All keeps the list as it is. A specific source keeps only trips whose sources collection
        // contains it, so a trip listing several sources matches any one of them.
        return when (val source = filterCriteria.source) {
            is MyFlightsFilter.BySource.All -> {
                trips
            }

            is MyFlightsFilter.BySource.Source -> {
                trips.filter {
                    source.source in it.sources
                }
            }
        }
    }
}
