/*
 * Replaces the date of a flight to import with the single date picked in the given picker state.
 */
package unnamed

import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute
import ru.obletro.domain.flights.FlightToImportFromFileInfo

class FlightDateUpdater(private val state: PickDateAndTimeDestination): (FlightToImportFromFileInfo) -> FlightToImportFromFileInfo {

    /**
     * Throws ClassCastException unless the state is DateSelected and holds a single-date
     * selection.
     */
    override fun invoke(it: FlightToImportFromFileInfo) = it.copy(
        date = ((state as PickDateAndTimeDestination.DateSelected).selection
                as PickDateAndTimeRoute.PickerSelection.SingleDateSelection).date
    )

}
