package ru.obletro.byair.features.my_flights_tab

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabLoadingContent
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabNoFlightsCard
import unnamed.MyFlightsIntent
import unnamed.MyFlightsItem

/**
 * The tab's content as MyFlightsTabScreen draws it from the view model's state: the loading
 * placeholder until the first trips arrive, then the tab's list. Of the list's items, the
 * no-flights card is drawn; the others wait for the list's item content (the lowered
 * MyFlightsTabDataContent closure needs DateHeader, ConnectionItemCard and the flight card's
 * state, which no built file gives).
 */
@Composable
internal fun MyFlightsTab(state: MyFlightsTabState, onIntent: (MyFlightsIntent) -> Unit) {
    when (state) {
        is MyFlightsTabState.Empty -> MyFlightsTabLoadingContent(Modifier.fillMaxSize())
        is MyFlightsTabState.Data -> LazyColumn(Modifier.fillMaxSize()) {
            items(state.items.size) { index ->
                when (val item = state.items[index]) {
                    is MyFlightsItem.EmptyContent -> MyFlightsTabNoFlightsCard(
                        state = item.content,
                        onViewEvent = onIntent,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    else -> Unit
                }
            }
        }
    }
}
