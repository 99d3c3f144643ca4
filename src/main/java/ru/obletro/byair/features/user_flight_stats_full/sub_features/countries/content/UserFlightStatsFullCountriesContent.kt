/*
 * Lays out the countries statistics screen as a column holding a toolbar and a lazy list, where
 * the closure class draws each row according to its CountryListItem kind. Every user event leaves
 * through onAction as a CountryAction: the toolbar back icon sends BackNavigationAction, and rows
 * send country click and filter change actions. HeaderContent renders the header row kind, with a
 * title on the left and a label text pushed to the right.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.countries.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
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
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppTheme
import unnamed.BackNavigationAction
import unnamed.CountriesState
import unnamed.CountryAction
import unnamed.CountryListItem
import unnamed.TextColors

@Composable
fun UserFlightStatsFullCountriesContent(
    state: CountriesState,
    onAction: (CountryAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // background comes before the bar paddings, so the color also fills the area behind the status
    // and navigation bars while the children are inset from them.
    Column(
        modifier = modifier
            .background(AppTheme.backgroundColor)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // The toolbar and the list are given one list state, so both read the same scroll
        // position.
        val statsListState = rememberLazyListState()

        AppToolbar(
            title = state.screenTitle,
            listState = statsListState,
            collapsingTextStartOffset = 16.dp,
            navIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onAction(BackNavigationAction) },
                )
            },
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = statsListState,
        ) {
            // count and the row renderer both take state.items, so every index the list asks for
            // is inside that list. ItemIndexGetter returns null for every index, so all rows share
            // a single content type for reuse.
            items(
                count = state.items.size,
                contentType = ItemIndexGetter(state.items),
                itemContent = UserFlightStatsFullCountriesContentUserFlightStatsFullCountriesContentLambdaInlinedItemsDefaultClosure0x1x0x4(
                    state.items,
                    onAction,
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}

@Composable
internal fun HeaderContent(
    item: CountryListItem.HeaderItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item.text.stringText(),
            color = AppTheme.ThemeColors.rowPrimaryTextColor,
            style = localTypography.h3,
        )

        // The weighted spacer takes all leftover width, which pushes the second text to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))

        // The label is followed by a space and then the countries string. Only that string gets
        // the body style and primary color, and the label keeps the caption style and tertiary
        // color.
        Text(
            text = buildAnnotatedString {
                append(item.label)
                append(" ")

                withStyle(
                    style = localTypography.body.toSpanStyle()
                        .copy(color = AppTheme.ThemeColors.rowPrimaryTextColor),
                ) {
                    append(stringResource(R.string.chart_countries))
                }
            },
            color = TextColors.textColorTertiary,
            style = localTypography.caption,
        )
    }
}
