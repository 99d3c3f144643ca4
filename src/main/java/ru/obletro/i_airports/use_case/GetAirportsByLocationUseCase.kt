/*
 * Exposes the nearest-airports query of AirportsMainListRepository through the UseCase contract.
 * invoke forwards the request type and the raw coordinate strings, and returns the repository's
 * Flow of airport list states unchanged.
 */
package ru.obletro.i_airports.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.UseCase

class GetAirportsByLocationUseCase(
    private val repository: AirportsMainListRepository
) : UseCase<GetAirportsByLocationUseCase.Params, Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>>>() {

    /**
     * Both coordinates are nullable strings and are passed on unparsed. requestType defaults to
     * RequestType.Default.
     */
    class Params(
        val latitude: String?,
        val longitude: String?,
        val requestType: RequestType = RequestType.Default
    )

    override suspend operator fun invoke(input: Params): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>> {
        /**
         * Nothing is mapped or collected here, so emission, caching and error handling rest with
         * the repository and with the collector.
         */
        return repository.getNearestAirports(
            requestType = input.requestType,
            latitude = input.latitude,
            longitude = input.longitude
        )
    }
}
