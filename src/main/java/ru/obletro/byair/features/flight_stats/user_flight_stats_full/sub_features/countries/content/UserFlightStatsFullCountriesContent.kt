/*
 * Draws the countries statistics screen as a toolbar over a lazy list whose rows are drawn by
 * UserFlightStatsFullCountriesItemContent, and sends every user action out through onViewEvent.
 * The toolbar and the list share one LazyListState, so the toolbar can react to list scrolling.
 * HeaderContent draws the section header rows for the item renderer.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.CountriesListItem
import unnamed.UserFlightStatsFullCountriesState as CountriesScreenState
import unnamed.UserFlightStatsFullCountriesViewOutEvent as CountriesViewEvent
import unnamed.appBackgroundColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

@Composable
fun UserFlightStatsFullCountriesContent(
    state: CountriesScreenState,
    onViewEvent: (CountriesViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the system bar paddings, so the color also fills the area
    // under the status and navigation bars while the content stays inset.
    Column(
        modifier = modifier
            .background(color = appBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        val listState = rememberLazyListState()
        AppToolbar(
            state = state.title,
            scrollableState = listState,
            16.dp,
            navigationIcon = {
                val onBackClick = remember(onViewEvent) {
                    {
                        // Back navigation is reported as ActionClick. Because remember is keyed on
                        // onViewEvent, the same lambda is kept until the callback changes.
                        onViewEvent(CountriesViewEvent.ActionClick)
                    }
                }
                DefaultAppToolbarBackIcon(onBackClick)
            },
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // The count equals state.items.size, so every index passed to the row renderer is a
            // valid position in state.items.
            items(
                count = state.items.size,
                itemContent = { index ->
                    UserFlightStatsFullCountriesItemContent(
                        state.items,
                        onViewEvent
                    )(this, index)
                }
            )
        }
    }
}

/**
 * Lays out the row with the title at the start, then the header's suffix, a space and a resource
 * string at the end.
 */
@Composable
internal fun HeaderContent(
    header: CountriesListItem.SectionHeader,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = header.title.stringText(),
            style = localTypography.titleSmall,
            color = secondaryTextColor()
        )

        // This weighted spacer takes up the leftover width and pushes the second text to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = buildAnnotatedString {
                append(header.suffix)
                append(" ")
                // Only the resource text gets the body style with the secondary color. The suffix
                // keeps the outer bodySmall style and the primary color.
                withStyle(
                    style = localTypography.body.toSpanStyle().copy(
                        color = secondaryTextColor(),
                    )
                ) {
                    append(stringResource(2131952235))
                }

            },
            style = localTypography.bodySmall,
            color = primaryTextColor()
        )
    }
}
