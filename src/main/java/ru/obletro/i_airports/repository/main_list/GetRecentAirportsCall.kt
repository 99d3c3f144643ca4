/*
 * Wraps the recent-airports request as a parameterless suspend function for the main-list
 * repository implementation, with the coordinates fixed when the call is built.
 */
package ru.obletro.i_airports.repository.main_list

import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import ru.obletro.network.response.TransformableListApiResponse

// Loads the recently viewed airports from the API
internal class GetRecentAirportsCall(
    private val impl: AirportsMainListRepositoryImpl,
    private val latitude: String?,
    private val longitude: String?,
) : suspend () -> TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj> {

    override suspend fun invoke(): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj> {
        // Even the history list passes the coordinates through unchanged, nulls included.
        return impl.api.getAirportsByHistory(latitude, longitude)
    }
}
