/*
 * One two-argument callable stands in for several definitions, chosen by kind. Kinds 0 and 2, and
 * any kind above 2, resolve dependencies from a Koin scope and construct a use case. Kind 1
 * forwards a Composer and an Int to e on ComposableSingletons$AddManualFlightContentKt. Casts
 * follow the kind, so a mismatched argument throws ClassCastException.
 */
package unnamed

import org.koin.core.scope.Scope as DependencyScope
import androidx.compose.runtime.Composer
import ru.obletro.byair.features.add_manual_flight.content.`ComposableSingletons$AddManualFlightContentKt`
import ru.obletro.i_airports.api.AirportsApi
import ru.obletro.i_airports.use_case.GetAirportTerminalsUseCase
import ru.obletro.i_deeplinks.api.parser.DeeplinkParser
import ru.obletro.i_deeplinks.use_case.ParseDeeplinkUseCase
import ru.obletro.i_flights.repository.widget.WidgetFlightRepository
import ru.obletro.i_flights.use_case.ToggleWidgetTripFlightUseCase

class UseCaseFactory2(val kind: Int) : (Any, Any) -> Any {
    override fun invoke(first: Any, second: Any): Any =
        when (kind) {
            0 -> {
                // Each scope.get passes only the class, with a null qualifier and null parameters;
                // the second invoke argument is ignored on every scope branch.
                val scope = first as DependencyScope
                GetAirportTerminalsUseCase(
                    scope.get(RequestResultHandler::class, null, null),
                    scope.get(AirportsApi::class, null, null),
                )
            }

            1 -> `ComposableSingletons$AddManualFlightContentKt`.e(first as Composer, second as Int)
            2 -> {
                val scope = first as DependencyScope
                ParseDeeplinkUseCase(
                    scope.get(DeeplinkParser::class, null, null),
                )
            }

            else -> {
                val scope = first as DependencyScope
                ToggleWidgetTripFlightUseCase(
                    scope.get(WidgetFlightRepository::class, null, null),
                )
            }
        }
}
