/*
 * Draws the loading screen for airport tips: a toolbar with the Loading state's title and a back
 * button, a divider, then three fixed-height placeholder blocks where list items will appear. The
 * back button is the only interaction and sends OnBackIconClicked through onViewEvent, and the
 * title is the only part of the state it reads.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norraren.android.R

import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.DividerSpacer2
import unnamed.AirportTipsViewEvent as TipsViewEvent
import unnamed.TipsViewState
import unnamed.appBackgroundColor

@Composable
internal fun AirportTipsLoadingContent(
    state: TipsViewState.Loading,
    onViewEvent: (TipsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is set before statusBarsPadding, so the colour reaches under the status bar
    // while the content starts below it.
    Column(
        modifier = modifier
            .background(appBackgroundColor())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            state.title,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onViewEvent(TipsViewEvent.OnBackIconClicked) },
                    // drawable resource id of the back icon
                    icon = R.drawable.res_7f080369,
                )
            },
        )
        DividerSpacer2()
        // The skeleton has a fixed height of 3 × (140 dp + itemSpacing), however many tips later
        // load.
        repeat(3) {
            AppPlaceholder(
                modifier = Modifier
                    .padding(horizontal = localDimens.horizontalPadding)
                    .fillMaxWidth()
                    .height(140.dp),
            )
            // A spacer follows every placeholder, including the last, so the column ends with one
            // extra itemSpacing gap.
            Spacer(modifier = Modifier.height(localDimens.itemSpacing))
        }
    }
}
