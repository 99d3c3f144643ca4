package ru.obletro.i_flights.repository.widget

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.WidgetTripInfo
import unnamed.RequestResult
import unnamed.RequestType
import unnamed.Resource

/**
 * Minutes; the fallback trip info hardcodes the same 10, so change both together.
 */
const val WidgetDefaultUpdateIntervalMinutes = 10

/**
 * The flight widget's data: fetched (and stored) with [getFlightForWidget], read back from storage
 * with [getLocal]; [toggleFlight] moves the stored selection to the next or previous flight.
 */
interface WidgetFlightRepository {

    fun getFlightForWidget(requestType: RequestType): Flow<RequestResult<Resource<WidgetTripInfo>>>

    suspend fun toggleFlight(next: Boolean): RequestResult<Unit>

    suspend fun getLocal(): Flow<RequestResult<WidgetTripInfo?>>
}
