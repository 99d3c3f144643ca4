package unnamed

import androidx.compose.runtime.Immutable
import ru.obletro.domain.flights.MyFlightsFilter

/**
 * The my-flights tab's header: whether it offers the list's actions (there are trips), whether
 * the toggle is enabled, whether the list is in multiselect and whose flights are shown.
 */
@Immutable
data class MyFlightsToolbar(
    val hasTrips: Boolean,
    val isToggleEnabled: Boolean,
    val isMultiselect: Boolean,
    val type: MyFlightsFilter.Type,
)
