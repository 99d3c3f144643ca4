package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The airports tab's screen: the skeleton while it loads, an error with its retry, or the content
 * (the toolbar title, the list rows in their on-screen order and whether a pull-to-refresh runs).
 * The view model starts in Initial, the loading skeleton.
 */
@Stable
sealed interface AirportsTabState : ViewState {

    object Loading : AirportsTabState

    class Error(val error: AppErrorModel) : AirportsTabState

    data class Content(
        val title: TextSource,
        val data: List<AirportTabItem>,
        val isRefreshing: Boolean,
    ) : AirportsTabState

    companion object {
        val Initial: AirportsTabState = Loading
    }
}

/**
 * One row of the airports tab's list: the filter chips (all or favourites), a section title, an airport card (keyed by the airport's
 * id), the empty favourites placeholder or a vertical gap of [Spacer.height] dp.
 */
@Stable
sealed interface AirportTabItem {

    data class Filters(val filters: AppFiltersListState<AirportsFilter>) : AirportTabItem

    data class Title(val text: TextSource) : AirportTabItem

    data class Airport(val id: Long, val airport: AirportBriefInfo) : AirportTabItem

    object EmptyFavorite : AirportTabItem

    data class Spacer(val height: Int) : AirportTabItem
}
