/*
 * Builds a stream of airport suggestions for airport search, driven by user settings. Each
 * distinct settings value starts a new inner flow after a short pause, and flatMapLatest cancels
 * the previous one. With LocationFilter.Unavailable, nearby and history airports are combined,
 * either as a flat list or split into upcoming and previous lists depending on the groupBy
 * setting. With LocationFilter.Available, favorite airports are mapped instead. A loading result
 * is emitted before anything else.
 */
package unnamed

import android.location.Location
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase
import ru.obletro.i_airports.use_case.GetAirportsByLocationUseCase
import ru.obletro.i_airports.use_case.GetFavoriteAirportsUseCase
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import unnamed.RequestResult as Result2

@OptIn(ExperimentalCoroutinesApi::class)
internal class AirportSearchInteractor(
    val getUserSettingsUseCase: GetUserSettingsUseCase,
    val getAirportsByLocationUseCase: GetAirportsByLocationUseCase,
    val getAirportsByHistoryUseCase: GetAirportsByHistoryUseCase,
    val getFavoriteAirportsUseCase: GetFavoriteAirportsUseCase,
) : BaseUseCase<AirportSearchContract.Params, Flow<Result2<out List<SearchResultAirportInfo>>>>(
    AirportSearchContract.Params::class
) {

    /**
     * The InProgress from onStart reaches the collector before the settings flow emits, so loading
     * can be shown at once.
     */
    override suspend fun invoke(params: AirportSearchContract.Params): Flow<Result2<out List<SearchResultAirportInfo>>> {
        // distinctUntilChanged with equality drops repeated equal settings, so an unchanged value
        // does not restart the airport requests.
        return getUserSettingsUseCase()
            .distinctUntilChanged { previous, current -> previous == current }
            .flatMapLatest { userSettings ->
                combineAirportResults(
                    userSettings,
                    params.locationFilter,
                    params.dispatchers,
                    params.lastKnownLocation
                )
            }
            .onStart { emit(Result2.InProgress(Messages.Resource(TR.plural.common.loading))) }
    }

    private suspend fun combineAirportResults(
        userSettings: Result2<UserSettings>,
        locationFilter: LocationFilter,
        dispatchers: AppDispatchers,
        location: Location?
    ): Flow<Result2<out List<SearchResultAirportInfo>>> {
        // The 350 ms pause runs inside flatMapLatest, so a settings change arriving within it
        // cancels this call before any airport flow is built.
        delay(350)
        when (locationFilter) {
            is LocationFilter.Unavailable -> {
                // Without a location, both coordinates are null and are passed on as null to both
                // use cases.
                val latitude = location?.latitude?.toString()
                val longitude = location?.longitude?.toString()
                // combine emits only after both flows have emitted once, then again on each new
                // value from either.
                return combine(
                    flow = getAirportsByLocationUseCase(
                        GetAirportsByLocationUseCase.Params(
                            latitude = latitude,
                            longitude = longitude,
                            dispatchers = dispatchers
                        )
                    ),
                    flow2 = getAirportsByHistoryUseCase(
                        GetAirportsByHistoryUseCase.Params(
                            latitude = latitude,
                            longitude = longitude,
                            dispatchers = dispatchers
                        )
                    ),
                    transform = { airportsByLocation, airportsByHistory ->
                        val groupBy = if (userSettings is Result2.Success) userSettings.value.groupBy else null
                        if (groupBy == GroupBy.NoGroup) {
                            // Ungrouped, only the nearby result decides the output; history is
                            // still collected but ignored. When settings are not Success, groupBy
                            // is null and the grouped branch below is taken.
                            when (airportsByLocation) {
                                is Result2.InProgress -> airportsByLocation
                                is Result2.Success -> {
                                    Result2.Success(
                                        Resource(
                                            data = airportsByLocation.value.map { airport ->
                                                SearchResultAirportInfo.AirportLocationInfo(
                                                    airport
                                                )
                                            }
                                        )
                                    )
                                }

                                is Result2.Error -> Result2.Error(
                                    Messages.Text(airportsByLocation.error.message.toString())
                                )
                            }
                        } else {
                            // Checks run in order, so the nearby result wins: nearby loading or
                            // error is returned even if history has failed, and history's state
                            // matters only once nearby is Success.
                            when {
                                airportsByLocation is Result2.InProgress -> airportsByLocation
                                // The error's message is turned into text with toString, so a null
                                // message becomes the text "null".
                                airportsByLocation is Result2.Error -> Result2.Error(
                                    Messages.Text(airportsByLocation.error.message.toString())
                                )

                                airportsByHistory is Result2.InProgress -> airportsByHistory
                                airportsByHistory is Result2.Error -> Result2.Error(
                                    Messages.Text(airportsByHistory.error.message.toString())
                                )

                                // Airports already in history are removed from the upcoming list
                                // by id; for nearby ids 1, 2, 3 and history id 2, upcoming holds 1
                                // and 3 and previous holds 2.
                                airportsByLocation is Result2.Success &&
                                        airportsByHistory is Result2.Success -> {
                                    Result2.Success(
                                        Resource(
                                            data = SearchResultAirportInfo.AirportLocationInfo(
                                                upcomingAirportList = airportsByLocation.value.filter { airportByLocation ->
                                                    airportsByHistory.value
                                                        .none { it.id == airportByLocation.id }
                                                },
                                                previousAirportList = airportsByHistory.value
                                            )
                                        )
                                    )
                                }

                                else -> throw IllegalStateException("Not possible")
                            }
                        }
                    }
                )
            }

            is LocationFilter.Available -> {
                // The favorites result is kept as is, with each airport inside it wrapped in
                // AirportInfo; no history lookup is made on this path.
                return getFavoriteAirportsUseCase(
                    GetFavoriteAirportsUseCase.Params(
                        dispatchers = dispatchers,
                        latitude = location?.latitude?.toString(),
                        longitude = location?.longitude?.toString(),
                    )
                ).map { result ->
                    result.map { airports ->
                        airports.map { SearchResultAirportInfo.AirportInfo(airport = it) }
                    }
                }
            }
        }
    }
}
