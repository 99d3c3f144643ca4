/*
 * Describes the year review screen as either Loading, with only a toolbar, or Data, with share
 * buttons, a year filter list, a toolbar and statistics; being sealed, a when over it covers both
 * without else.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource.StringSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

@Stable
sealed interface YearReviewState : ViewState {

    @Stable
    data class Loading(
        val toolbar: ToolbarState,
    ) : YearReviewState

    @Stable
    data class Data(
        val shareInstagram: ButtonState,
        val shareAnotherApp: ButtonState,
        val stats: Stats,
        val years:  AppFiltersListState<FilterItemState>,
        val toolbar: ToolbarState,
    ) : YearReviewState {
        /**
         * Distance arrives as preformatted text kept apart from its unit, while flights, airports
         * and countries stay plain integers.
         */
        @Stable
        data class Stats(
            val flights: Int,
            val timeInTheAir: List<DisplayFormatter.Segment>,
            val month: StringSource,
            val distance: String,
            val distanceUnit: String,
            val airports: Int,
            val countries: Int,
            val worldPercent: String,
            val flags: List<String>,
            val mapPoints: ArrayList<*>,
            val selectedYearText: String
        )
    }

}
