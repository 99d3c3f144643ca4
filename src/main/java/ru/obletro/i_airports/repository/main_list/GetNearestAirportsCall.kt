/*
 * Wraps the nearest-airports request as a parameterless suspend function that the main-list
 * repository implementation can run on demand, with the coordinates fixed when the call is built.
 */
package ru.obletro.i_airports.repository.main_list

import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import ru.obletro.network.response.TransformableListApiResponse

// Loads the airports near the given coordinates from the API
internal class GetNearestAirportsCall(
    private val impl: AirportsMainListRepositoryImpl,
    private val latitude: String?,
    private val longitude: String?,
) : suspend () -> TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj> {

    override suspend fun invoke(): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj> {
        // The nullable coordinates are forwarded unchanged, so null handling is left to the api
        // call.
        return impl.api.getAirportsByGeo(latitude, longitude)
    }
}
