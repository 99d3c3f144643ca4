/*
 * Draws the full airports statistics screen from an AirportsScreenState: a column kept clear of
 * the status and navigation bars holds a back-arrow toolbar above a lazy list built by
 * LazyContentBuilder. Both the back icon and the list send user actions out through the single
 * onEvent callback. HeaderContent renders a header row as the model text followed by an accented
 * resource string.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports.content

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

import unnamed.AirportsEvent
import unnamed.AirportsListItem
import unnamed.AirportsScreenState
import unnamed.BackClickHandler
import unnamed.LazyContentBuilder
import unnamed.headerAccentColor
import unnamed.headerTextColor
import unnamed.screenBackgroundColor

@Composable
fun UserFlightStatsFullAirportsContent(
    state: AirportsScreenState,
    onEvent: (AirportsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(screenBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Created inside the Column so that one list state object is handed to both the toolbar
        // and the LazyColumn below.
        val listState = rememberLazyListState()

        AppToolbar(
            title = state.title,
            state = listState,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    remember(onEvent) { BackClickHandler(onEvent, 4) },
                )
            },
            horizontalPadding = 16.dp,
        )

        // The content builder is made again only when the state or the callback changes; otherwise
        // remember returns the earlier instance.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            // Fills the list with the screen's items
            content = remember(state, onEvent) { LazyContentBuilder(1, state, onEvent) },
        )
    }
}

@Composable
internal fun HeaderContent(
    item: AirportsListItem.Header,
    modifier: Modifier = Modifier,
) {
    Text(
        text = buildAnnotatedString {
            append(item.model)
            append(" ")
            // The accent span copies the body typography and overrides only its color, while the
            // model text before it keeps the header style and headerTextColor.
            withStyle(LocalTypography.current.body.toSpanStyle().copy(color = headerAccentColor())) {
                append(stringResource(2131952326))
            }
        },
        modifier = modifier,
        color = headerTextColor(),
        style = LocalTypography.current.header,
    )
}
