/*
 * Draws the import-flights main screen as a column padded clear of the status and navigation bars.
 * The column holds a toolbar whose back icon sends ImportMainViewEvent.Back, then a full-size lazy
 * list with one row per entry of state.items. Each row is drawn by a shared
 * ImportFlightsMainItemContent, which reports clicks through the same onViewEvent callback.
 */
package ru.obletro.byair.features.import_flights.main.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon

import unnamed.AppBackgroundColor
import unnamed.ImportMainState
import unnamed.ImportMainViewEvent

@Composable
fun ImportFlightsMainContent(
    state: ImportMainState,
    onViewEvent: (ImportMainViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            state.toolbarText,
            null,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    {
                        onViewEvent(ImportMainViewEvent.Back)
                    },
                )
            },
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // One renderer is built each time the list content runs and is shared by every row. It
            // reads the same state.items that sets the count, so every index it receives is in
            // range.
            val row = ImportFlightsMainItemContent(
                state.items,
                onViewEvent,
            )
            // contentType runs NullFunction on each item, so every row gets the content type null
            // and all rows share one type. For three items, count is 3 and indices 0, 1 and 2
            // reach row.
            items(
                count = state.items.size,
                contentType = IndexedItemMapper(NullFunction.NULL_INSTANCE, state.items),
                itemContent = { index -> row(this, index) },
            )
        }
    }
}
