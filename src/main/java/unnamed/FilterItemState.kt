package unnamed

import android.os.Parcelable
import com.norraren.android.R
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import kotlinx.parcelize.Parcelize

/**
 * The year filter of the flight stats screens: all years, or one year. Handed to the sub-screens'
 * routes, so it is Parcelable.
 */
sealed interface FilterItemState : Parcelable {
    @Parcelize
    data object SelectedFilterOption : FilterItemState

    @Parcelize
    data class SelectedYearSpecific(val year: Int) : FilterItemState
}

/** A stats screen's year filters: all years, then each year of the stats; the selected one is checked. */
fun yearFilterOptions(selected: FilterItemState?, years: List<Int>): List<AppFiltersListState.Option<FilterItemState>> =
    buildList {
        add(
            AppFiltersListState.Option<FilterItemState>(
                TextSource.ResourceIdSource(R.string.common_all),
                selected is FilterItemState.SelectedFilterOption,
                FilterItemState.SelectedFilterOption,
            )
        )
        years.forEach {
            add(
                AppFiltersListState.Option<FilterItemState>(
                    TextSource.StringSource(it.toString()),
                    selected == FilterItemState.SelectedYearSpecific(it),
                    FilterItemState.SelectedYearSpecific(it),
                )
            )
        }
    }
