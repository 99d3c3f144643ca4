/*
 * Renders a card that lists the rows in state.items, each with a tinted icon, an optional subtitle
 * above a title, and a divider between rows. The composable holds no state of its own: the rows
 * come from state, and taps are passed to onViewEvent as each row's event.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import ru.obletro.byair.features.my_flights_tab.content.MyFlightsEmptyContent as NoFlightsCardState
import unnamed.MyFlightsIntent as MyFlightsTabViewEvent
import unnamed.cardStyle as card
import unnamed.cardBackground
import unnamed.cardBackgroundColor
import unnamed.dividerColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.iconTintColor as tintColor

/**
 * The caller's modifier is applied first, so its padding or size settings wrap the card styling
 * below.
 */
@Composable
fun MyFlightsTabNoFlightsCard(
    state: NoFlightsCardState,
    onViewEvent: (MyFlightsTabViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Card styling is applied before the background, and the column fills the width available to
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .card()
            .background(
                color = cardBackgroundColor(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is kept only to skip the divider after the last row. A row reacts to taps only
        // when item.clickable is true, and even then a null item.event makes the click do nothing.
        state.items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithRipple(
                        enabled = item.clickable,
                        onClick = { onViewEvent(item.event ?: return@clickableWithRipple) },
                    )
                    .cardBackground(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The icon is always drawn at 24dp and tinted with tintColor(), so the drawable's
                // own colors are replaced. Its null description leaves it out of accessibility
                // announcements.
                Image(
                    painter = painterResource(id = item.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(tintColor()),
                )
                // This spacer sets the gap between the icon and the text, sized from the theme's
                // dimensions.
                Spacer(
                    modifier = Modifier
                        .size(getLocalDimens().mediumSpacerSize)
                )
                // weight(1f) gives the text column all the width left after the icon and the
                // spacer.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When subtitle is null, only the title is shown.
                    if (item.subtitle != null) {
                        // The subtitle sits above the title and uses the primary text color.
                        Text(
                            text = item.subtitle.stringText(),
                            style = getLocalTypography().subtitleStyle,
                            color = primaryTextColor(),
                        )
                    }
                    // The title is always shown, in the secondary text color.
                    Text(
                        text = item.title.stringText(),
                        style = getLocalTypography().titleStyle,
                        color = secondaryTextColor(),
                    )
                }
            }
            // Divider between items, none after the last one
            if (index != state.items.lastIndex) {
                // The row above decides the inset: when its topPaddingDisabled is true, the
                // divider spans the full width. Otherwise it is inset on both sides by
                // dividerTopPadding.
                AppDivider(
                    modifier = Modifier
                        .padding(
                            horizontal = if (item.topPaddingDisabled) 0.dp else getLocalDimens().dividerTopPadding
                        )
                        .fillMaxWidth(),
                    color = dividerColor(),
                    thickness = 1.dp,
                )
            }
        }
    }
}
