/*
 * Lays out the airlines statistics screen as a toolbar above a lazy list, inside a column padded
 * for the system bars on the app background. The toolbar and the list share one LazyListState. The
 * list body comes from AirlinesListContent, built from the state and the event sink. HeaderContent
 * draws header rows for the per-row renderer. Back clicks and row events all leave through
 * onViewEvent.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.content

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
import ru.obletro.byair.R
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AirlinesListContent
import unnamed.AirlinesListItem
import unnamed.AppBackgroundColor
import unnamed.BackIconClickLambda
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.UserFlightStatsFullAirlinesState
import unnamed.UserFlightStatsFullAirlinesViewOutEvent as UserFlightStatsFullAirlinesViewEvent

@Composable
fun UserFlightStatsFullAirlinesContent(
    state: UserFlightStatsFullAirlinesState,
    onViewEvent: (UserFlightStatsFullAirlinesViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor.current)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both the toolbar and the list get this state, so they see the same scroll state across
        // recompositions.
        val listState = rememberLazyListState()

        // The back icon's handler is remembered with onViewEvent as its key, so the same sink
        // reuses the handler and a new sink creates a new one.
        AppToolbar(
            title = state.title,
            listState = listState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(onClick = remember(onViewEvent) { BackIconClickLambda(onViewEvent, 2) })
            }
        )

        // Because remember is keyed on both state and onViewEvent, the list content is rebuilt
        // only when one of them changes; an unchanged state reuses the earlier content.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            content = remember(state, onViewEvent) {
                AirlinesListContent(
                    state = state,
                    onViewEvent = onViewEvent
                )
            }
        )
    }
}

/**
 * Draws a header row as the item's title, a space, then a localized airline label in body
 * typography and the secondary text color; the rest of the text uses the header style.
 */
@Composable
internal fun HeaderContent(
    item: AirlinesListItem.HeaderItem,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            append(item.title)
            append(" ")
            withStyle(
                style = LocalTypography.current.body.toSpanStyle().copy(color = SecondaryTextColor.current)
            ) {
                append(stringResource(R.string.user_flight_stats_full_filter_airline))
            }
        },
        color = TextColorProvider.current,
        style = LocalTypography.current.header
    )
}
