package ru.obletro.byair.features.search_airports.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import ru.obletro.byair.features.search_airports.data.SearchAirportsViewOutEvent
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.theme.impl.LocalColors
import unnamed.SearchIntent
import unnamed.SearchListItem
import unnamed.SearchUiModel

/** The airport search: its rows (the search field first) in one list, each drawn by the list's row closure. */
@Composable
internal fun SearchAirportsContent(
    state: SearchUiModel,
    onViewEvent: (SearchAirportsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val keyboardController = rememberUpdatedState(LocalSoftwareKeyboardController.current)
    val intentHandler = rememberUpdatedState(onViewEvent)
    val items = state.items
    LazyColumn(modifier = modifier.background(LocalColors.current.background.primary).statusBarsPadding()) {
        items(items.size) { index ->
            SearchAirportsItemContent(
                items, onViewEvent, keyboardController, intentHandler,
            ).invoke(this, index)
        }
    }
}

/** The search field row: typing sends the query, the clear icon clears it. */
@Composable
internal fun SearchAirportsDataItemSearchDefault(
    modifier: Modifier,
    item: SearchListItem.Search,
    onIntent: (SearchIntent) -> Unit,
) {
    AppInput(
        state = item.inputState,
        onTextChanged = { onIntent(SearchIntent.SearchQuery(it)) },
        onClearTextClicked = { onIntent(SearchIntent.ClearQuery()) },
        modifier = modifier,
    )
}
