/*
 * Acts as a factory lambda for a DI container. invoke switches on the id fixed at construction and
 * builds one object, resolving each constructor argument from the scope by class with no qualifier
 * and casting it. Id 0 builds ContextScreenVm from the app context, id 1 builds DetailsScreenVm
 * and id 2 builds SyncUserStatsRecapUseCase.
 */
package unnamed

import ru.obletro.byair.features.flights_tab.FlightsTabRoute
import ru.obletro.byair.features.flights_tab.FlightsTabVm
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepository
import ru.obletro.i_flight_stats.use_case.SyncUserStatsRecapUseCase

// Definition bodies of several dependency modules, picked by id
internal class ScopeDefinitions(
    private val id: Int,
) : Function2<DiScope, DiParameters, Any> {

    override fun invoke(scope: DiScope, params: DiParameters): Any = when (id) {
        0 -> ContextScreenVm(
            ScopeExtensions.appContext(scope),
            scope.resolve(null, null, AnalyticsTrackerUseCase::class) as AnalyticsTrackerUseCase,
            scope.resolve(null, null, ContextScreenInteractor::class) as ContextScreenInteractor,
            scope.resolve(null, null, ResourceProvider::class) as ResourceProvider,
        )

        1 -> {
            // The first call parameter is cast to String, so a value of any other type makes the
            // cast throw.
            val value = params.valueAt(0, String::class) as String
            DetailsScreenVm(value, scope.resolve(null, null, ResourceProvider::class) as ResourceProvider)
        }

        2 -> SyncUserStatsRecapUseCase(
            scope.resolve(null, null, UserStatsRecapRepository::class) as UserStatsRecapRepository,
            scope.resolve(null, null, UserSessionRepository::class) as UserSessionRepository,
        )

        else -> {
            // Any id other than 0, 1 and 2 lands here, so an unknown id yields a FlightsTabVm
            // rather than an error.
            val routeParams = params.valueAt(0, FlightsTabRoute.Params::class) as FlightsTabRoute.Params
            val navigator = scope.resolve(null, null, FlightsTabNavigator::class) as FlightsTabNavigator
            // The router is resolved with the same navigator and 2 as parameters before the view
            // model is built; its returned instance is not kept.
            scope.resolve(null, NavigatorParameters(navigator, 2), FlightsTabRouter::class)
            FlightsTabVm(
                navigator,
                scope.resolve(null, null, FlightsTabInteractor::class) as FlightsTabInteractor,
                routeParams,
                scope.resolve(null, null, FlightsTabStateMapper::class) as FlightsTabStateMapper,
                scope.resolve(null, null, FlightsTabAnalytics::class) as FlightsTabAnalytics,
            )
        }
    }
}
