package unnamed

import ru.obletro.uikit.TextSource
import ru.obletro.domain.flights.MyFlightsFilter as Filter

/**
 * What the my flights filter sheet draws (MyFlightsFilterContent), as FlightFilterMapper builds it
 * from the filter's state: the years group, the sources group when there are sources, and the
 * apply button.
 */
class MyFlightsFilter(
    val yearGroup: FilterGroup,
    val sourceGroup: FilterGroup?,
    val applyButtonAction: ButtonState,
) {

    class FilterGroup(val title: TextSource, val options: List<FilterOption>) {

        class FilterOption(val title: TextSource, val state: FilterOptionState, val data: Filter)

        enum class FilterOptionState { Selected, NotSelected }
    }

    class ButtonState(val title: TextSource)
}

/** What the filter sheet tells its screen: dismissed, apply tapped, an option tapped. */
sealed interface MyFlightsFilterEvent {

    object Close : MyFlightsFilterEvent

    object Apply : MyFlightsFilterEvent

    class OnFilterClick(val option: MyFlightsFilter.FilterGroup.FilterOption) : MyFlightsFilterEvent
}
