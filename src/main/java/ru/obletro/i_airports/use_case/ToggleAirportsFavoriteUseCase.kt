/*
 * Toggles an airport's favorite flag through AirportsApi. It then uses the returned flag to update
 * the favorites store and the main list. callAndMap comes from the delegated RequestResultHandler.
 */
package ru.obletro.i_airports.use_case

import ru.obletro.i_airports.api.AirportsApi
import ru.obletro.i_airports.repository.favorites.FavoriteAirportsRepository
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository
import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.mapSuspend

class ToggleAirportsFavoriteUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AirportsApi,
    private val favoritesStorage: FavoriteAirportsRepository,
    private val repository: AirportsMainListRepository
) : UseCase<ToggleAirportsFavoriteUseCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    class Params(
        val airportId: Long
    )

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        /**
         * The Boolean the API yields, not any local state, decides both follow-up writes.
         */
        return callAndMap { api.toggleAirportsFavorite(input.airportId) }
            .mapSuspend { isFavorite ->
                if (!isFavorite) {
                    favoritesStorage.removeAirportFromFavorites(input.airportId)
                }

                // This runs for either value. For id 42 and false, 42 is first removed from
                // favorites and then flagged as not favorite in the main list.
                repository.toggleAirportFavorite(input.airportId, isFavorite)
            }
    }
}
