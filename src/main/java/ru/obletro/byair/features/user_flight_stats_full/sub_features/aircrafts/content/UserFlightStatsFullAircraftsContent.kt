/*
 * Draws the full-screen aircrafts statistics page: a column holding a toolbar with the state's
 * title and a lazy list with one row per entry in uiState.items. Each row is drawn by a
 * UserFlightStatsFullAircraftsItemContent built over the same list. The back icon and every row
 * report user actions through the one onEvent callback. HeaderContent is the row body used for
 * header entries.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AircraftsContentEvent
import unnamed.AircraftsContentState
import unnamed.AircraftsListItem
import unnamed.AppTheme
import unnamed.secondaryTextColor

@Composable
fun UserFlightStatsFullAircraftsContent(
    uiState: AircraftsContentState,
    onEvent: (AircraftsContentEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes before the bar paddings in the chain, so the primary colour also fills
    // the areas behind the status and navigation bars while the children are inset.
    Column(
        modifier = modifier
            .background(AppTheme.colors.background.primary)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // One remembered state object goes to both the toolbar and the list, so both work with the
        // same scroll position.
        val lazyListState = rememberLazyListState()

        AppToolbar(
            uiState.title,
            lazyListState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({ onEvent.invoke(AircraftsContentEvent.BackClickEvent) })
            }
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState
        ) {
            // Because count equals the list size, every index given to itemContent is valid for
            // uiState.items. ListItemGetter returns a null content type for every row.
            items(
                count = uiState.items.size,
                contentType = ListItemGetter(uiState.items),
                itemContent = { index ->
                    UserFlightStatsFullAircraftsItemContent(
                        uiState.items,
                        onEvent
                    )(this, index)
                }
            )
        }
    }
}

@Composable
internal fun HeaderContent(
    item: AircraftsListItem.HeaderItem,
    modifier: Modifier = Modifier
) {
    // With a title T the text reads "T " followed by the resource string. Only the appended part
    // uses the body font and the secondary colour; the rest uses the subtitle style and the
    // primary colour.
    Text(
        text = buildAnnotatedString {
            append(item.title)
            append(" ")
            withStyle(
                style = LocalTypography.current.body
                    .toSpanStyle()
                    .copy(color = secondaryTextColor())
            ) {
                append(stringResource(2131952326))
            }
        },
        modifier = modifier,
        color = AppTheme.colors.textColors.primary,
        style = LocalTypography.current.subtitle
    )
}
