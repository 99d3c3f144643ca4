package unnamed

import ru.obletro.byair.R
import ru.obletro.common_ui.airport.AirportSearchListItemState
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.uikit.TextSource

/** Builds the airport search's rows for a query and what it found. */
class SearchResultsMapper {

    fun buildItems(): List<SearchListItem> =
        listOf(field(""), SearchListItem.Spacer(16), SearchListItem.InitialHint())

    fun buildResultsCountText(): TextSource? = null

    /** The recent airports under their title for an empty query; none leaves the first hint. */
    fun buildSuggestions(airports: List<AirportBriefInfo>): List<SearchListItem> =
        if (airports.isEmpty()) {
            buildItems()
        } else {
            listOf<SearchListItem>(
                field(""),
                SearchListItem.Spacer(20),
                SearchListItem.Title(TextSource.ResourceIdSource(R.string.airports_tab_recents_title)),
                SearchListItem.Spacer(6),
            ) + airports.map(::row) + SearchListItem.Spacer(12)
        }

    fun buildShortQuery(query: String): List<SearchListItem> =
        listOf(field(query), SearchListItem.Spacer(16), SearchListItem.ShortRequestHint())

    fun buildLoading(query: String): List<SearchListItem> =
        listOf(field(query), SearchListItem.Spacer(16), SearchListItem.Loading)

    fun buildError(query: String): List<SearchListItem> =
        listOf(field(query), SearchListItem.ErrorItem())

    fun buildResults(query: String, airports: List<AirportBriefInfo>): List<SearchListItem> =
        if (airports.isEmpty()) {
            listOf(field(query), SearchListItem.Spacer(16), SearchListItem.EmptyResultHint())
        } else {
            listOf<SearchListItem>(field(query), SearchListItem.Spacer(8)) + airports.map { row(it, query) }
        }

    private fun row(airport: AirportBriefInfo, query: String = "") = SearchListItem.AirportItem(
        AirportSearchListItemState.create(airport, query, airport.isFavorite).copy(
            bookmarkState = if (airport.isFavorite) {
                AirportSearchListItemState.BookmarkState.Checked(isEnabled = true)
            } else {
                AirportSearchListItemState.BookmarkState.Unchecked(isEnabled = true)
            },
        ),
        airport,
    )

    private fun field(query: String) = SearchListItem.Search(
        InputFieldState(TextSource.Plain(query), TextSource.Resource(R.string.common_search_title)),
    )
}
