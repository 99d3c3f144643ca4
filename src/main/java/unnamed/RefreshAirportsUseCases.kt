package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ru.obletro.i_airports.repository.favorites.FavoriteAirportsRepository
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository

/**
 * The airports lists' refreshes: each asks the network for its list (RequestType.Remote, which
 * the repository also stores, so the observed lists update) and reports how the request went.
 */
private suspend fun refreshResult(request: Flow<RequestResult<*>>): CallResult<Unit> =
    when (val result = request.first()) {
        is RequestResult.Success -> SuccessResult(Unit)
        is RequestResult.Failure -> CallFailure(result.throwable)
    }

class RefreshNearestAirportsUseCase(
    private val repository: AirportsMainListRepository
) {
    suspend operator fun invoke(latitude: String?, longitude: String?): CallResult<Unit> =
        refreshResult(repository.getNearestAirports(RequestType.Remote, latitude, longitude))
}

class RefreshRecentAirportsUseCase(
    private val repository: AirportsMainListRepository
) {
    suspend operator fun invoke(latitude: String?, longitude: String?): CallResult<Unit> =
        refreshResult(repository.getRecentAirports(RequestType.Remote, latitude, longitude))
}

class RefreshFavoriteAirportsUseCase(
    private val repository: FavoriteAirportsRepository
) {
    suspend operator fun invoke(latitude: String?, longitude: String?): CallResult<Unit> =
        refreshResult(repository.getFavoritesAirports(RequestType.Remote, latitude, longitude))
}
