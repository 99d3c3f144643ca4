package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.TextSource
import unnamed.HeaderState
import unnamed.SearchGateItem
import unnamed.SearchGateState

// Sample content with a single gate
val searchGateLambda: @Composable () -> Unit = {
    SearchAirportGateContent(
        SearchGateState(
            HeaderState(
                TextSource.Text("Search gate"),
            ),
            listOf<SearchGateItem.Gate>(
                SearchGateItem.Gate(
                    "Gate A12",
                    "Terminal 1",
                    1,
                )
            ),
        ),
        {},
        Modifier.fillMaxSize(),
    )
}
