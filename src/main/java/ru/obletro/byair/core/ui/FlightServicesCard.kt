/*
 * Renders a card that lists flight services as tappable rows, each showing an icon, a title, a
 * subtitle and a trailing chevron. FlightServicesCard walks state.items in order and hands each
 * item to ItemContent, which reports a tap by passing that item's action to the caller's onClick.
 * The card holds no state of its own.
 */
package ru.obletro.byair.core.ui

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
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.cardBackground
import unnamed.dividerColor
import unnamed.iconTintColor
import unnamed.nestedScrolls
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

@Composable
fun FlightServicesCard(
    state: FlightServicesState,
    onClick: (FlightServicesState.ServiceAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column (
        modifier = modifier
            .nestedScrolls()
            .background(cardBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dividers go only between rows: with three items, indices 0 and 1 get one each, giving
        // two dividers. An empty list draws an empty column.
        state.items.forEachIndexed { index, item ->
            ItemContent(item, onClick, Modifier.fillMaxWidth())
            if (index != state.items.lastIndex) {
                // The divider is inset 50.dp from the start edge and runs to the end edge.
                AppDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 50.dp),
                    color = dividerColor(),
                    thickness = (0.5).dp
                )
            }
        }
    }
}

@Composable
private fun ItemContent(
    item: FlightServicesState.ServiceItem,
    onClick: (FlightServicesState.ServiceAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimens.current
    Row (
        modifier = modifier
            .clickableWithRipple { onClick(item.action) }
            .padding(horizontal = dimens.padding, vertical = dimens.padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription makes accessibility services skip the icon, leaving the texts
        // to carry the meaning.
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier)
        Column (
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title.stringText(),
                color = primaryTextColor(),
                style = LocalTypography.current.titleStyle
            )
            Text(
                text = item.subtitle.stringText(),
                color = secondaryTextColor(),
                style = LocalTypography.current.subtitleStyle
            )
        }
        // Only the chevron is tinted, while the item icon keeps its own colours.
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconTintColor())
        )
    }
}
