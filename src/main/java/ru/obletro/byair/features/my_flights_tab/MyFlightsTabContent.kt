package ru.obletro.byair.features.my_flights_tab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabListItemContent
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabLoadingContent
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabMultiselectBarContent
import unnamed.MyFlightsIntent

/**
 * The tab's content as MyFlightsTabScreen draws it from the view model's state: the loading
 * placeholder until the first trips arrive, then the tab's list (each entry through the list's
 * item content) with the multiselect bar below it while multiselect is on. No file gives the
 * list's highlighted entries, so none is highlighted.
 */
@Composable
internal fun MyFlightsTab(state: MyFlightsTabState, onIntent: (MyFlightsIntent) -> Unit) {
    when (state) {
        is MyFlightsTabState.Empty -> MyFlightsTabLoadingContent(Modifier.fillMaxSize())
        is MyFlightsTabState.Data -> Column(Modifier.fillMaxSize()) {
            val onIntentState = rememberUpdatedState(onIntent)
            val itemContent = remember(state.items) {
                MyFlightsTabListItemContent(state.items, onIntent, emptySet(), onIntentState)
            }
            LazyColumn(Modifier.weight(1f)) {
                items(state.items.size) { index -> itemContent(this, index) }
            }
            state.multiselectBar?.let { bar ->
                MyFlightsTabMultiselectBarContent(bar, onIntent, Modifier.fillMaxWidth())
            }
        }
    }
}
