package unnamed

import ru.obletro.uikit.TextSource

/** The airport search's screen: its list rows (the search field first) and the results count. */
data class SearchUiModel(
    val items: List<SearchListItem>,
    val resultsCountText: TextSource?,
) : ViewState
