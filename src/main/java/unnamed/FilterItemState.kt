package unnamed

import android.os.Parcelable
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
