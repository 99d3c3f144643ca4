package ru.obletro.i_airports.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.UseCase

/**
 * Use case for the airports from the user's history; it forwards the Params to the main-list
 * repository's recent airports.
 */
class GetAirportsByHistoryUseCase(
    private val repository: AirportsMainListRepository
) : UseCase<GetAirportsByHistoryUseCase.Params, Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>>>() {

    class Params(
        val latitude: String?,
        val longitude: String?,
        val requestType: RequestType = RequestType.Default
    )

    override suspend operator fun invoke(input: Params): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>> {
        return repository.getRecentAirports(
            requestType = input.requestType,
            latitude = input.latitude,
            longitude = input.longitude
        )
    }
}
