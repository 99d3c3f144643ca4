/*
 * Draws the airports screen of the full flight stats as a column with the app background and
 * status and navigation bar insets, holding a toolbar and a lazy list. The toolbar and the list
 * share one LazyListState, and the toolbar's back icon sends BackClicked through onViewEvent. Each
 * row is drawn by UserFlightStatsFullAirportsItemContent for its index, and HeaderContent draws
 * header rows as a title followed by a caption in a smaller secondary style.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.content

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
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.UserFlightStatsFullAirportsState as AirportsContentState
import unnamed.AirportsListItem
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.data.UserFlightStatsFullAirportsViewOutEvent as AirportsViewEvent
import unnamed.appBackgroundColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * Заголовок в списке аэропортов: текст заголовка и подпись, выделенная отдельным стилем.
 */
@Composable
internal fun HeaderContent(
    item: AirportsListItem.HeaderItem,
    modifier: Modifier = Modifier,
) {
    Text(
        text = buildAnnotatedString {
            append(item.title)
            // The space keeps the title and the caption apart inside the one annotated string.
            append(" ")
            // Only the caption gets the body span style with the secondary color; the title keeps
            // the Text's headline style and primary color.
            withStyle(
                getLocalTypography().body.toSpanStyle().copy(color = secondaryTextColor())
            ) {
                // The caption comes from a string resource given by its numeric id.
                append(stringResource(2131952235))
            }
        },
        modifier = modifier,
        color = primaryTextColor(),
        style = getLocalTypography().headline,
    )
}

/**
 * Контент экрана аэропортов в полной статистике перелётов пользователя.
 *
 * @param state состояние экрана.
 * @param onViewEvent обработчик событий, возникающих во view.
 * @param modifier модификатор для лейаута.
 */
@Composable
fun UserFlightStatsFullAirportsContent(
    state: AirportsContentState,
    onViewEvent: (AirportsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the inset paddings, so it also fills behind the system bars
    // while the content sits inside them.
    Column(
        modifier = modifier
            .background(appBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // region Вью

        // Тулбар.
        val listState = rememberLazyListState()
        // Passing listState, the same state the LazyColumn uses, gives the toolbar the list's
        // scroll state.
        AppToolbar(
            state = state.title,
            scrollableState = listState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onViewEvent(AirportsViewEvent.BackClicked) },
                )
            },
        )

        // Список аэропортов.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // The list is read once, so the count, the content type lookup and the row content all
            // index the same list.
            val listItems = state.listItems
            // NullResultFunction makes the content type null for every row, whatever its subtype,
            // and each row call builds a new item content object for the list and handler.
            items(
                count = listItems.size,
                contentType = ListItemLookup(NullResultFunction, listItems),
                itemContent = { index ->
                    UserFlightStatsFullAirportsItemContent(
                        listItems,
                        onViewEvent,
                    )(this, index)
                },
            )
        }

        // endregion Вью
    }
}
