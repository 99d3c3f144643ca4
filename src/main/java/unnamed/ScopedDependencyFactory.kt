/*
 * Koin definition function that builds one of three objects, chosen by kind, each time it is
 * invoked with a scope and parameters. Dependencies are fetched from the scope by type with no
 * qualifier, and only kind 0 reads a parameter supplied by the caller.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder as DependencyParameters
import org.koin.core.scope.Scope as DependencyScope
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.di.Collector
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.use_case.GetFlightSubscribersUseCase
import ru.obletro.i_flights.use_case.RemoveFlightSubscriberUseCase

class ScopedDependencyFactory(
    val kind: Int,
) : Function2<DependencyScope, DependencyParameters, Any> {
    public override operator fun invoke(scope: DependencyScope, parameters: DependencyParameters): Any {
        // kind 0 builds AirportFlightBoardModel, kind 1 builds AnalyticsScreenModel, and any other
        // value builds ObserveFlightSubscribersAction.
        when (kind) {
            0 -> {
                // The first definition parameter must be a Collector, and its argument is passed
                // straight to the model.
                val collector = parameters.elementAt<Collector>(0, Collector::class)
                return AirportFlightBoardModel(
                    scope.get<DisplayFormatter>(DisplayFormatter::class, null, null),
                    collector.argument,
                )
            }

            1 -> {
                return AnalyticsScreenModel(
                    scope.appContext(),
                    scope.get<AnalyticsTrackerUseCase>(AnalyticsTrackerUseCase::class, null, null),
                    scope.get<AnalyticsScreenSource>(AnalyticsScreenSource::class, null, null),
                )
            }

            else -> return ObserveFlightSubscribersAction(
                scope.get<RemoveFlightSubscriberUseCase>(RemoveFlightSubscriberUseCase::class, null, null),
                scope.get<GetFlightSubscribersUseCase>(GetFlightSubscribersUseCase::class, null, null),
            )
        }
    }
}
