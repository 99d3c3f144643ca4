@file:JvmName("GetUserFlightsUseCaseKt")

package ru.obletro.i_flights.use_case

import java.time.Instant
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * Primary sort key; both comparators order by it before departure time.
 */
private val tripDateKey = { info: UserFlightTripInfo -> info.date }

/**
 * Null when a trip has no flights or no schedule time; compareBy puts nulls first, so such trips
 * lead their date group.
 */
private val departureTimeKey: (UserFlightTripInfo) -> Instant? = { info ->
    info.flights.firstOrNull()?.departureInfo?.scheduleTime?.toInstant()
}

// Active trips: earliest date first; finished trips: latest date first. Ties go by first departure time.
internal fun createTripComparator(status: MyFlightsFilter.Status): Comparator<UserFlightTripInfo> = when (status) {
    is MyFlightsFilter.Status.Active -> compareBy(tripDateKey, departureTimeKey)
    is MyFlightsFilter.Status.Finished -> compareByDescending<UserFlightTripInfo> { it.date }
        .thenBy(departureTimeKey)
}
