/*
 * Draws the aircraft statistics screen: a toolbar above a full-size lazy list, inside a column
 * that applies the background colour and the status and navigation bar insets. The view state
 * feeds both the toolbar and the list. Every user action goes back to the caller through the one
 * onViewEvent callback, including back presses. The header composable draws one list row: its
 * title followed by a suffix string in a secondary colour.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AircraftsListContent
import unnamed.AppBackgroundColor
import unnamed.ScreenItem
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.UserFlightStatsFullAircraftsViewState
import unnamed.ViewEvent

@Composable
fun UserFlightStatsFullAircraftsContent(
    state: UserFlightStatsFullAircraftsViewState,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Created once per composition and handed to both the toolbar and the list, so the two refer
    // to the same scroll position.
    val lazyListState = rememberLazyListState()
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The third argument is positional; a tap on the back icon reaches the caller as
        // BackClicked.
        AppToolbar(
            state = state.toolbar,
            listState = lazyListState,
            16.dp,
            backIcon = {
                DefaultAppToolbarBackIcon {
                    onViewEvent(ViewEvent.BackClicked)
                }
            }
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            // list content is rebuilt only when the callback or the state changes
            content = remember(onViewEvent, state) { AircraftsListContent(state, onViewEvent) }
        )
    }
}

/**
 * Title row: the item's title, a space, then a localized string in body style and secondary
 * colour, all in one Text whose base style is header.
 */
@Composable
internal fun HeaderContent(
    item: ScreenItem.HeaderItem,
    modifier: Modifier = Modifier
) {
    Text(
        text = buildAnnotatedString {
            append(item.title)
            append(" ")
            // Only this span switches to the body style with the secondary colour; the title and
            // the space keep the header style and the TextColorProvider colour.
            withStyle(LocalTypography.current.body.toSpanStyle().copy(color = SecondaryTextColor())) {
                append(stringResource(2131952235))
            }
        },
        modifier = modifier,
        color = TextColorProvider(),
        style = LocalTypography.current.header
    )
}
