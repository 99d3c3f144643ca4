/*
 * Factory callback that builds one of four objects, chosen by the mode fixed at construction.
 * Modes 0 and 2 take their screen parameters from the first of the supplied parameters. Modes 1
 * and 2 fetch their collaborators from the scope. Any other mode returns a new ScopedStateBuilder
 * with no dependencies.
 */
package unnamed

import ru.obletro.byair.features.airport_info.sub_features.transport_description.AirportTransportDescriptionScreen
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

class ModuleFactory5(
    private val mode: Int
) : (DependencyScope, DependencyParameters) -> Any {
    override fun invoke(scope: DependencyScope, params: DependencyParameters): Any {
        return when (mode) {
            0 -> {
                // The parameter at index 0 must be the transport description params, or the cast
                // throws ClassCastException.
                val screenParams = params.elementAt(0, AirportTransportDescriptionScreen.ScreenParams::class)
                        as AirportTransportDescriptionScreen.ScreenParams
                TransportScopedVm(screenParams)
            }
            1 -> DataInteractor(
                scope.get(null, null, DataRepository::class) as DataRepository,
                scope.get(null, null, DataMapper::class) as DataMapper
            )
            2 -> {
                val filterParams = params.elementAt(0, FilterFlightArlineRoute.Params::class)
                        as FilterFlightArlineRoute.Params
                // Mode 2 combines the base view model deps, the analytics tracker, the route
                // params and the store.
                FilterFlightAirlineVm(
                    baseVmDeps(scope),
                    scope.get(null, null, AnalyticsTrackerUseCase::class) as AnalyticsTrackerUseCase,
                    filterParams,
                    scope.get(null, null, FilterFlightAirlineStore::class) as FilterFlightAirlineStore
                )
            }
            else -> ScopedStateBuilder()
        }
    }
}
