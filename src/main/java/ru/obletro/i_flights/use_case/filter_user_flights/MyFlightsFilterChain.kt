/*
 * Builds one fixed chain per instance (type, then status, year and source) and runs trips through
 * it from the head, so each stage sees only what earlier stages kept.
 */
package ru.obletro.i_flights.use_case.filter_user_flights

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

class MyFlightsFilterChain {

    private val typeFilter = TypeFilter()

    init {
        val statusFilter = StatusFilter()
        val yearFilter = YearFilter()
        val sourceFilter = SourceFilter()
        // Each setNext returns its argument, so every call links onto the previous filter rather
        // than onto the head.
        typeFilter
            .setNext(statusFilter)
            .setNext(yearFilter)
            .setNext(sourceFilter)
    }

    fun filter(trips: List<UserFlightTripInfo>, filterCriteria: SelectedMyFlightsFilter): List<UserFlightTripInfo> {
        return typeFilter.filter(trips, filterCriteria)
    }
}
