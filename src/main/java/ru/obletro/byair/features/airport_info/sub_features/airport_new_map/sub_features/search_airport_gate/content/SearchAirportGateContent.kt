/*
 * Shows the gate search screen as a bottom sheet that fills 94% of the available height, with a
 * toolbar above a lazy list built from state.items. Every user action is reported through
 * onViewEvent. The sheet's close callback sends Close, and SearchAirportGateItemContent renders
 * each list row.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.byair.core.ui.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.AppBackgroundColor
import unnamed.BackgroundColorProvider
import unnamed.SearchAirportGateState
import unnamed.SearchAirportGateViewEvent

@Composable
fun SearchAirportGateContent(
    state: SearchAirportGateState,
    onViewEvent: (SearchAirportGateViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet passes hideRequest into its content lambda, so children ask the sheet to hide
    // instead of sending an event themselves.
    AppBottomSheet(
        onCloseEvent = { onViewEvent(SearchAirportGateViewEvent.Close) },
        containerColor = BackgroundColorProvider.color(),
    ) { hideRequest ->
        Column(
            modifier = modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .fillMaxHeight(0.94f)
                .background(AppBackgroundColor.color())
        ) {
            // shared between the toolbar and the list
            val listState = rememberLazyListState()
            // The toolbar gets the same listState object that the LazyColumn below scrolls, so
            // both see one scroll position.
            AppToolbar(
                state = state.title,
                scrollableState = listState,
                elevation = 0.dp,
                navigationIcon = {
                    DefaultAppToolbarBackIcon(
                        onClick = { hideRequest() },
                        icon = 2131231593,
                    )
                },
            )
            // The vertical contentPadding adds space before the first row and after the last row,
            // not between rows.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(
                    vertical = localDimens.contentPadding
                ),
            ) {
                // Each slot builds a renderer over the whole items list and invokes it with this
                // LazyItemScope and the slot index. A list of three items gives indices 0 to 2,
                // each read back inside the renderer. An empty list produces no slots.
                items(
                    count = state.items.size,
                    itemContent = { index ->
                        SearchAirportGateItemContent(
                            state.items,
                            onViewEvent,
                        )(this, index)
                    },
                )
            }
        }
    }
}
