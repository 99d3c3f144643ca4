package unnamed

import java.time.LocalDate
import ru.obletro.byair.features.add_manual_flight.AddManualFlightRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute

/**
 * What the manual flight form's reducer sends its view model (AddManualFlightReducer's Event).
 */
sealed interface AddManualFlightEffect {

    class PickDepartureTime(val hour: Int?, val minute: Int?, val isActual: Boolean) : AddManualFlightEffect

    class PickArrivalTime(val hour: Int?, val minute: Int?, val isActual: Boolean) : AddManualFlightEffect

    class PickDepartureDate(
        val isActual: Boolean,
        val initialDate: LocalDate?,
        val minDate: LocalDate?,
        val maxDate: LocalDate?,
    ) : AddManualFlightEffect

    class PickArrivalDate(
        val isActual: Boolean,
        val initialDate: LocalDate?,
        val minDate: LocalDate?,
        val maxDate: LocalDate?,
    ) : AddManualFlightEffect

    class OpenRoute(val route: SearchFlightPartRoute.SearchMode, val requestKey: String) : AddManualFlightEffect

    class ShowOptions(val options: List<CommonOptionsRoute.Option>, val requestKey: String) : AddManualFlightEffect

    class Back : AddManualFlightEffect

    /** A new flight was saved under this id. */
    class Saved(val flightId: Long) : AddManualFlightEffect

    class ScrollToError(val index: Int) : AddManualFlightEffect

    class SetResult(val result: AddManualFlightRoute.ScreenResult) : AddManualFlightEffect

    class ShowError(val error: Throwable) : AddManualFlightEffect
}
