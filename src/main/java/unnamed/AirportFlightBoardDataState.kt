package unnamed

import com.norraren.android.R
import java.time.LocalDate
import ru.obletro.byair.features.airport_info.ui.FlightBriefModel
import ru.obletro.domain.flights.AirportFlightBriefInfo
import ru.obletro.uikit.TextSource

/**
 * The airport's flight board: its departures/arrivals tabs, the rows of the shown board, its title,
 * and whether a pull refreshes it and is refreshing (as the lowered board store, FlightBoardStore,
 * publishes it).
 */
sealed interface AirportFlightBoardDataState : ViewState {
    data class LoadedState(
        val sectionState: AppSectionControlState,
        val items: List<AirportFlightBoardItems>,
        val title: ToolbarState,
        val isPullToRefreshEnabled: Boolean,
        val isRefreshing: Boolean,
    ) : AirportFlightBoardDataState

    data class ErrorState(val info: AppErrorModel) : AirportFlightBoardDataState
}

/** The rows of the flight board's list. */
sealed interface AirportFlightBoardItems {
    data class Header(val text: TextSource) : AirportFlightBoardItems
    data class Caption(val text: TextSource) : AirportFlightBoardItems
    data class FlightBrief(val brief: FlightBriefModel, val flight: AirportFlightBriefInfo) : AirportFlightBoardItems
    data class EmptyItemData(val text: TextSource) : AirportFlightBoardItems
    data class Search(val text: String) : AirportFlightBoardItems
    data class Message(val text: TextSource) : AirportFlightBoardItems
    object Loader : AirportFlightBoardItems
    data class Error(val info: AppErrorModel) : AirportFlightBoardItems
}

/** The board's filter (the lowered store's BoardFilter.DEFAULT). */
enum class FlightBoardFilterType { Default }

/** A board's flights as the store holds them while they load, refresh, or fail. */
sealed interface FlightBoardListState {
    object Empty : FlightBoardListState
    object Loading : FlightBoardListState
    data class Refreshing(val items: List<AirportFlightBriefInfo>) : FlightBoardListState
    data class Loaded(val items: List<AirportFlightBriefInfo>) : FlightBoardListState
    data class Failed(val error: Throwable) : FlightBoardListState
}

/**
 * The flight board's tabs and rows (the lowered board mapper, AirportFlightsStore): a board that
 * loads shows the loader, a failed one the error, a loaded one the search field and its flights
 * by day (or a line when the search finds none, or the empty text when the board has none).
 */
class AirportFlightBoardStateBuilder(private val formatters: FormatBundle) {

    val defaultDate: LocalDate? = null

    /** The tabs, departures on the left. */
    fun buildProgressState(showDepartures: Boolean): AppSectionControlState = AppSectionControlState(
        left = SectionControlItem(TextSource.ResourceIdSource(R.string.common_departures_title), R.drawable.ic_svg_departures),
        right = SectionControlItem(TextSource.ResourceIdSource(R.string.common_arrivals_title), R.drawable.ic_svg_arrivals),
        isLeftSelected = showDepartures,
    )

    /** The rows of a board that has not loaded yet. */
    fun buildFilterState(filter: FlightBoardFilterType, date: LocalDate?, query: String): List<AirportFlightBoardItems> =
        buildContent(FlightBoardListState.Loading, query)

    fun buildTitle(): ToolbarState = ToolbarState(TextSource.ResourceIdSource(R.string.common_flight_board_title))

    fun buildContent(state: FlightBoardListState, query: String): List<AirportFlightBoardItems> = when (state) {
        FlightBoardListState.Empty, FlightBoardListState.Loading -> listOf(AirportFlightBoardItems.Loader)
        is FlightBoardListState.Failed -> listOf(AirportFlightBoardItems.Error(buildError()))
        is FlightBoardListState.Refreshing -> buildFlights(state.items, query)
        is FlightBoardListState.Loaded -> buildFlights(state.items, query)
    }

    // As the lowered board mapper (AirportFlightsStore.buildItems) lists them: the search field while
    // there are flights or a query, then the flights by their local date under the date's heading
    // (each day's cells rounded as one block), or "no results"; no flights and no query show the
    // empty board.
    private fun buildFlights(flights: List<AirportFlightBriefInfo>, query: String): List<AirportFlightBoardItems> {
        if (flights.isEmpty() && query.isBlank()) {
            return listOf(AirportFlightBoardItems.EmptyItemData(TextSource.ResourceIdSource(R.string.flight_board_empty)))
        }
        val items = mutableListOf<AirportFlightBoardItems>(AirportFlightBoardItems.Search(query))
        if (flights.isEmpty()) {
            items += AirportFlightBoardItems.Message(TextSource.ResourceIdSource(R.string.common_no_results))
            return items
        }
        flights.groupBy { it.time.toLocalDate() }.values.forEach { day ->
            items += AirportFlightBoardItems.Header(
                TextSource.StringSource(formatters.dateFormatter.formatDate(DatePattern.EEEddMMM, day.first().time))
            )
            day.forEachIndexed { index, flight ->
                val corners = when {
                    day.size == 1 -> FlightBriefModel.CornerStyle.All
                    index == 0 -> FlightBriefModel.CornerStyle.Top
                    index == day.lastIndex -> FlightBriefModel.CornerStyle.Bottom
                    else -> FlightBriefModel.CornerStyle.None
                }
                items += AirportFlightBoardItems.FlightBrief(createItem(flight, formatters, corners, index != day.lastIndex), flight)
            }
        }
        return items
    }

    fun buildError(): AppErrorModel = AppErrorModel(
        title = TextSource.ResourceIdSource(R.string.error_common_title),
        subtitle = TextSource.ResourceIdSource(R.string.error_common_text),
        button = ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
    )
}
