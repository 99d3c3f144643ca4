/*
 * Chain link that narrows trips by calendar year.
 */
package ru.obletro.i_flights.use_case.filter_user_flights

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

class YearFilter : BaseTripsFilter() {
    override fun applyFilter(trips: List<UserFlightTripInfo>, filterCriteria: SelectedMyFlightsFilter): List<UserFlightTripInfo> {
        // AllTime keeps every trip. A Year selection keeps only trips whose date has a year field
        // exactly equal to the selected year.
        return when (val year = filterCriteria.year) {
            is MyFlightsFilter.ByYear.AllTime -> {
                trips
            }

            is MyFlightsFilter.ByYear.Year -> {
                trips.filter {
                    it.date.year == year.year
                }
            }
        }
    }
}
