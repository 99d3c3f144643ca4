package ru.obletro.common_ui.airport

import androidx.compose.runtime.Immutable
import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.domain.airport.AirportBriefInfo

/** One airport search result: its name and place with the query's match, flag, code and bookmark. */
@Immutable
data class AirportSearchListItemState(
    val title: TextWithHighlight,
    val subtitle: TextWithHighlight,
    val flagUrl: String?,
    val airportCode: String,
    val bookmarkState: BookmarkState,
) {
    /** Whether the airport is bookmarked; [None] shows no bookmark icon. */
    sealed interface BookmarkState {
        data class Checked(val isEnabled: Boolean) : BookmarkState

        data class Unchecked(val isEnabled: Boolean) : BookmarkState

        data object None : BookmarkState

        fun isClickable(): Boolean = when (this) {
            is Checked -> isEnabled
            is Unchecked -> isEnabled
            None -> false
        }
    }

    companion object {
        /** A found airport with the query's match in its name and place; a removable one is bookmarked. */
        fun create(searchedAirport: AirportBriefInfo, searchedQuery: String, isRemovable: Boolean) = AirportSearchListItemState(
            title = TextWithHighlight.create(searchedAirport.name, searchedQuery),
            subtitle = TextWithHighlight.create(listOfNotNull(searchedAirport.cityName, searchedAirport.countryName).joinToString(", "), searchedQuery),
            flagUrl = searchedAirport.countryFlag,
            airportCode = searchedAirport.iataCode,
            bookmarkState = if (isRemovable) BookmarkState.Checked(isEnabled = true) else BookmarkState.None,
        )
    }
}
