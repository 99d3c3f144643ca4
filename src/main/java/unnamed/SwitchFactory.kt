/*
 * Two-argument factory whose result depends on kind. Kind 0 builds a
 * SearchAircraftTailNumberUseCase from a Koin scope. Kind 1 passes a SaverScope and a
 * SearchBarState to SearchBarState.Companion.a. Every other kind builds a ShareFlightViewModel
 * from the scope and the definition parameters. Each branch casts its arguments, so the caller
 * must pass the types that branch expects.
 */
package unnamed

import org.koin.core.scope.Scope as KoinScope
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.saveable.SaverScope
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.use_case.SearchAircraftTailNumberUseCase
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute

class SwitchFactory(
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(outerParam: Any?, innerParam: Any?): Any? = when (kind) {
        0 -> {
            val scope = outerParam as KoinScope
            SearchAircraftTailNumberUseCase(
                flightsSumaryInfoSource = scope.get(),
                flightsApi = scope.get<FlightsApi>()
            )
        }


        1 -> {
            val saverScope = (outerParam as SaverScope)
            val state = (innerParam as SearchBarState)
            SearchBarState.Companion.a(saverScope, state)
        }


        else -> {
            val scope = outerParam as KoinScope
            val parameters = innerParam as DefinitionParameters
            // The first definition parameter is read as ShareFlightParams, so the caller must
            // supply it at index 0.
            val shareFlightParams = parameters.elementAt<ShareFlightRoute.ShareFlightParams>(
                0,
                ShareFlightRoute.ShareFlightParams::class
            )
            ShareFlightViewModel(
                errorFlow = ScopeUtils.provideErrorFlow(scope),
                trackEvent = scope.get<AnalyticsTrackerUseCase>(),
                shareFlightParams = shareFlightParams,
                resources = scope.get(),
                actionsManager = scope.get(),
                stateBuilder = scope.get(),
            )
        }
    }

}
