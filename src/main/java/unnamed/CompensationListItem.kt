package unnamed

import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * One row of the flight compensations list.
 */
interface CompensationListItem {

    /** The row's key in the list; unique among the rows. */
    val id: Any

    /**
     * A flight's card: its airline, route and claim details, the action button, and the checkbox
     * shown while flights are being selected. An ALTERED card can be swiped open to its option.
     */
    class Card(
        override val id: Any,
        val airline: String?,
        val title: String,
        val from: String,
        val to: String,
        val details: String,
        val action: TextSource,
        val checkbox: CheckboxState?,
        val status: Status,
        val category: Category,
    ) : CompensationListItem {

        enum class Status { DEFAULT, ALTERED }

        enum class Category { Claim, Review }
    }

    /**
     * The filter chips over the list, with the count of flights each chip holds (first: the
     * primary chip's).
     */
    class Filters(
        override val id: Any,
        val config: AppFiltersListState<FilterType>,
        val firstCount: Int,
        val secondCount: Int,
        val isSelected: Boolean,
    ) : CompensationListItem

    /** The how-it-works card; inactive, it is dimmed and takes no clicks. */
    class Info(
        override val id: Any,
        val active: Boolean,
    ) : CompensationListItem
}
