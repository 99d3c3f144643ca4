/*
 * Renders the loading screen for user airport tips as a top-aligned column with the app background
 * colour, padded below the status bar. It holds a toolbar whose back icon sends BackClick through
 * onViewEvent, then a divider, then a fixed set of placeholder blocks.
 */
package ru.obletro.byair.features.airport_tips.user_tips.content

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
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AppBackgroundColor
import unnamed.UserAirportTipsState
import unnamed.UserAirportTipsViewOutEvent
import unnamed.DividerSpacer2

/**
 * Only state.toolbar is read from the Loading state. The back click is the only event this
 * composable emits.
 */
@Composable
fun UserAirportTipsLoadingContent(
    state: UserAirportTipsState.Loading,
    onViewEvent: (UserAirportTipsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar is given state.toolbar and an explicit null as its second positional
        // argument, with elevation set to 0.dp.
        AppToolbar(
            state.toolbar,
            null,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onViewEvent(UserAirportTipsViewOutEvent.BackClick) },
                    // drawable resource id of the back icon
                    icon = R.drawable.res_7f080369
                )
            },
            elevation = 0.dp
        )

        DividerSpacer2(
            Modifier
        )

        // Draws three placeholders, each 140.dp tall, filling the width inside the theme's
        // horizontal padding. Every placeholder is followed by an itemSpacing gap, so the last one
        // also has a trailing gap. The total height is 3 × (140.dp + itemSpacing).
        repeat(3) {
            AppPlaceholder(
                modifier = Modifier
                    .padding(LocalDimens.current.horizontalPadding, 0.dp)
                    .fillMaxWidth()
                    .height(140.dp)
            )

            Spacer(modifier = Modifier.height(LocalDimens.current.itemSpacing))
        }
    }
}
