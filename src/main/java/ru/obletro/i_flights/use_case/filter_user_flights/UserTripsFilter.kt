/*
 * Contract for one link in a trip filter chain: filter narrows a list by criteria, and setNext
 * attaches the following link.
 */
package ru.obletro.i_flights.use_case.filter_user_flights

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

interface UserTripsFilter {
    fun filter(trips: List<UserFlightTripInfo>, filterCriteria: SelectedMyFlightsFilter): List<UserFlightTripInfo>
    fun setNext(filter: UserTripsFilter): UserTripsFilter
}
