/*
 * Closed set of items a screen list can render: aircraft, year filters, a header with count text,
 * and spacing.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.components.filters_list.AppFiltersListState

@Stable
sealed interface ScreenItem2 {
    data class Aircraft(val state: AircraftState) : ScreenItem2
    data class Years(val state: AppFiltersListState<FilterItemState>) : ScreenItem2
    data class Header(val count: String) : ScreenItem2
    data class Spacer(val spaceDp: Int) : ScreenItem2
}
