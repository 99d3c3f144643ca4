/*
 * Exposes the favorite-airports list of FavoriteAirportsRepository as a UseCase. invoke passes the
 * Params fields through and returns the repository's Flow untouched.
 */
package ru.obletro.i_airports.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.i_airports.repository.favorites.FavoriteAirportsRepository
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.UseCase

class GetFavoriteAirportsUseCase(
    private val repository: FavoriteAirportsRepository
) : UseCase<GetFavoriteAirportsUseCase.Params, Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>>>() {

    /**
     * requestType has no default here, unlike the location use case, while both coordinates
     * default to null, so favorites can be asked for without a location.
     */
    class Params(
        val requestType: RequestType,
        val latitude: String? = null,
        val longitude: String? = null
    )

    override suspend operator fun invoke(input: Params): Flow<RequestResult<AirportListState<List<AirportBriefInfo>>>> {
        return repository.getFavoritesAirports(
            requestType = input.requestType,
            latitude = input.latitude,
            longitude = input.longitude
        )
    }
}
