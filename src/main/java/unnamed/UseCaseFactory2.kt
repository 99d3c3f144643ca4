package unnamed

import androidx.compose.runtime.Composer
import ru.obletro.byair.features.add_manual_flight.content.`ComposableSingletons$AddManualFlightContentKt`
import ru.obletro.i_airports.api.AirportsApi
import ru.obletro.i_airports.use_case.GetAirportTerminalsUseCase
import ru.obletro.i_deeplinks.api.parser.DeeplinkParser
import ru.obletro.i_deeplinks.use_case.ParseDeeplinkUseCase
import ru.obletro.i_flights.repository.widget.WidgetFlightRepository
import ru.obletro.i_flights.use_case.ToggleWidgetTripFlightUseCase

/**
 * kind selects the product; first must be a DependencyScope except for kind 1.
 */
class UseCaseFactory2(val kind: Int) : (Any, Any) -> Any {
    override fun invoke(first: Any, second: Any): Any =
        when (kind) {
            0 -> {
                val scope = first as DependencyScope
                GetAirportTerminalsUseCase(
                    scope.get(null, null, RequestResultHandler::class),
                    scope.get(null, null, AirportsApi::class),
                )
            }

            // Kind 1 renders a composable; first is the Composer and second its changed-flags Int.
            1 -> `ComposableSingletons$AddManualFlightContentKt`.e(first as Composer, second as Int)
            2 -> {
                val scope = first as DependencyScope
                ParseDeeplinkUseCase(
                    scope.get(null, null, DeeplinkParser::class),
                )
            }

            else -> {
                // Any kind other than 0, 1 or 2 builds the widget toggle use case.
                val scope = first as DependencyScope
                ToggleWidgetTripFlightUseCase(
                    scope.get(null, null, WidgetFlightRepository::class),
                )
            }
        }
}
