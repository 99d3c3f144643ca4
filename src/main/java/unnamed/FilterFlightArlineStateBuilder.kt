package unnamed

import com.norraren.android.R
import ru.obletro.domain.flights.BriefAirlineInfo
import ru.obletro.uikit.TextSource

/**
 * The airline filter's view state: the search field with the query, then one row per airline,
 * the rows of the list joined into one card by their corners.
 */
class FilterFlightArlineStateBuilder {

    fun build(query: String, airlines: List<BriefAirlineInfo>): FilterFlightArlineViewState {
        val search = ArlineItem.Search(
            InputFieldState(TextSource.Plain(query), TextSource.Resource(R.string.common_search_title)),
        )
        val rows = airlines.mapIndexed { index, airline ->
            val cornerType = when {
                airlines.size == 1 -> ArlineItem.Airline.CornerType.SINGLE
                index == 0 -> ArlineItem.Airline.CornerType.FIRST
                index == airlines.lastIndex -> ArlineItem.Airline.CornerType.LAST
                else -> ArlineItem.Airline.CornerType.MIDDLE
            }
            ArlineItem.Airline(airline, cornerType)
        }
        return FilterFlightArlineViewState(
            toolbar = ToolbarState(TextSource.Resource(R.string.common_airlines)),
            items = listOf(search) + rows,
        )
    }
}
