/*
 * Koin definition factory whose product depends on id. Id 0 builds AircraftDetailsReducer from a
 * caller-supplied destination and scope-resolved dependencies. Id 1 builds
 * GetAirportsByHistoryUseCase. Any other id builds UpdateFlightBookingInfoUseCase. The same
 * instance can serve several definitions that differ only by id.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import android.content.res.Resources as ResourcesManager
import org.koin.core.scope.Scope
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsDestination
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.use_case.UpdateFlightBookingInfoUseCase

class ServiceDefinitionLambda(
    private val id: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (id) {
            0 -> {
                return run {

                    // Destructuring takes the first injected parameter, so the caller must pass an
                    // AircraftDetailsDestination when requesting this definition.
                    val (params: AircraftDetailsDestination) = parameters
                    // The arguments are positional, so their order must match the reducer's
                    // constructor; each get resolves the named type from the scope.
                    AircraftDetailsReducer(
                        scope.scopeContext(),
                        scope.get<AnalyticsTrackerUseCase>(),
                        params,
                        scope.get<AircraftDetailsStateBuilder>(),
                        scope.get<ResourcesManager>(),
                    )
                }
            }

            1 -> {
                return run {

                    GetAirportsByHistoryUseCase(
                        airportsRepository = scope.get(),
                    )
                }
            }

            else -> {
                return run {

                    // Each named dependency is resolved from the scope by its declared type, so
                    // every one must be registered or resolution fails.
                    UpdateFlightBookingInfoUseCase(
                        requestResultHandler = scope.get(),
                        flightsApi = scope.get(),
                        updateFlightDetailsCacheUseCase = scope.get(),
                    )
                }
            }
        }
    }
}
