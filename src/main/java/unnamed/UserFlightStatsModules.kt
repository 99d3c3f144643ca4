/*
 * A single Function2 that acts as four Koin factory lambdas, chosen by type; each casts its
 * arguments to a Scope and ParametersHolder. Types 0 and 1 wrap use cases in holders, and type 2
 * builds the flights view model. Any other type builds the flights store, which the view model
 * resolves from the scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.FlightsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.UserFlightStatsFullFlightsVm
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

class UserFlightStatsModules(private val type: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val build = p1 as Scope
        val i = p2 as ParametersHolder
        return when (type) {
            0 -> UserTripsFiltersHolder(build.get<GetUserTripsFiltersUseCase>())
            1 -> LocalUserInfoHolder(
                build.get<GetLocalUserInfoUseCase>(),
                build.get<LocalUserDataSource>()
            )
            2 -> {
                // The first injection parameter must be a FlightsRoute.Params. It goes to the
                // presenter through parametersOf and is also handed to the view model directly.
                val (params: FlightsRoute.Params) = i
                UserFlightStatsFullFlightsVm(
                    build.get<UserFlightStatsFlightsStore>(),
                    build.get<UserFlightStatsFlightsPresenter> { parametersOf(params) },
                    params
                )
            }
            else -> {
                val args = build.get<FlightStatsArgsHolder>()
                val cache = build.get<FlightStatsCache>()
                // The store and the updater receive this same selection object and the same cache
                // instance, so both work on shared state.
                val selection = FlightStatsSelection()
                UserFlightStatsFlightsStore(
                    build.get<FlightsRepository>(),
                    build.get<AirportsRepository>(),
                    build.get<AirlinesRepository>(),
                    build.get<AircraftRepository>(),
                    build.get<AnalyticsTrackerUseCase>(),
                    cache,
                    args.value,
                    selection,
                    FlightStatsUpdater(cache, build.get<FlightStatsCalculator>(), selection)
                )
            }
        }
    }
}
