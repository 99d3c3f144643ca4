/*
 * Builds an instance for a scope lookup, with the branch fixed by the index given at construction.
 * Index 0 turns the first injected parameter into a one-element list, 1 returns a new
 * ScreenPlaceholder, and any other index builds DeleteUserEmailUseCase from two scope
 * dependencies.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapScreen
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.use_case.DeleteUserEmailUseCase

internal class ScopedDefinitionLambda(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (index) {
            0 -> {
                // The caller must pass map params as the first parameter, because the lookup fails
                // if no parameter sits at position 0.
                val mapParams: FlightRealtimeMapScreen.FlightRealtimeMapParams =
                    parameters.elementAt(0, FlightRealtimeMapScreen.FlightRealtimeMapParams::class)
                // Each field is copied in the same order into a single FlightMapRequest, so the
                // list always has exactly one element.
                listOf(
                    FlightMapRequest(
                        mapParams.timelineStatus,
                        mapParams.departureLocation,
                        mapParams.arrivalLocation,
                        mapParams.positionsInfo,
                        mapParams.timeMillis,
                        mapParams.optionalTime,
                        mapParams.departureIata,
                        mapParams.arrivalIata,
                        mapParams.flightTimes,
                    )
                )
            }
            1 -> {
                ScreenPlaceholder()
            }
            else -> {
                // Both dependencies come from the scope that is resolving this definition, and the
                // lookup fails if either class has no definition reachable there.
                DeleteUserEmailUseCase(
                    scope.get(RequestResultHandler::class, null, null),
                    scope.get(UserApi::class, null, null),
                )
            }
        }
    }
}
