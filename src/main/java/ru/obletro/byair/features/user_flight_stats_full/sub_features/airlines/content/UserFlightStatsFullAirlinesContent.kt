/*
 * Builds the airlines screen and the title line used for its header rows. The screen composable
 * stacks a toolbar and a lazy list in a column, and both share one LazyListState. Each row is
 * handed by index to UserFlightStatsFullAirlinesItemContent, which calls back into HeaderContent
 * when the item is a Header. The toolbar's back icon sends AirlinesAction.Back.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content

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

import unnamed.AirlinesListItem
import unnamed.UserFlightStatsFullAirlinesViewOutEvent as AirlinesAction
import unnamed.UserFlightStatsFullAirlinesState as AirlinesState
import unnamed.appBackgroundColor
import unnamed.secondaryTextColor
import unnamed.textColor

/**
 * Airlines screen of the full flight stats: a toolbar over a lazy list whose rows come from
 * state.items. All user input leaves through onAction.
 */
@Composable
internal fun UserFlightStatsFullAirlinesContent(
    state: AirlinesState,
    onAction: (AirlinesAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(appBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One remembered list state goes to the toolbar as scrollableState and to the LazyColumn,
        // so both read the same scroll position.
        val listState = rememberLazyListState()

        // The unnamed 16.dp binds to AppToolbar's third parameter by position, so reordering that
        // parameter list would change what it means.
        AppToolbar(
            state = state.header,
            scrollableState = listState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({ onAction.invoke(AirlinesAction.Back) })
            },
        )
        // Column measures the toolbar first, so fillMaxSize gives the list the height that remains
        // below it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // The row count comes from state.items.size, so each index passed to the item lambda
            // and the content type getter is in range for that same list.
            items(
                count = state.items.size,
                contentType = IndexedItemGetter(state.items),
                itemContent = { index ->
                    UserFlightStatsFullAirlinesItemContent(
                        state.items,
                        onAction
                    )(this, index)
                }
            )
        }
    }
}

/**
 * Shows header.text, then a space, then the world_title string, all as a single Text.
 */
@Composable
internal fun HeaderContent(
    header: AirlinesListItem.Header,
    modifier: Modifier = Modifier
) {
    // The span style is the body typography with its color overridden, and it covers only the
    // world_title segment; header.text keeps the Text's title style and textColor.
    val text = buildAnnotatedString {
        append(header.text)
        append(" ")
        withStyle(
            LocalTypography.current.body.toSpanStyle()
                .copy(color = secondaryTextColor())
        ) {
            // stringResource can be called here because buildAnnotatedString and withStyle are
            // inline, so this code runs directly inside HeaderContent's composition.
            append(stringResource(R.string.world_title))
        }
    }
    Text(
        text = text,
        modifier = modifier,
        color = textColor(),
        style = LocalTypography.current.title
    )
}
