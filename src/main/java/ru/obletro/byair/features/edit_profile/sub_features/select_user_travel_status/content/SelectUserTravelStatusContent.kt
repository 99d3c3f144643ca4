/*
 * Renders a screen that lists travel statuses as tappable cards under a toolbar with a back
 * button. SelectUserTravelStatusContent takes a TravelStatusListState and draws one ItemContent
 * card per entry. Taps on a card and on the back icon become ItemEvent values passed to the
 * caller's onEvent. No selection state is kept here; the caller owns the state and reacts to
 * events.
 */
package ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.badgeBgColor
import ru.obletro.common_ui.badgeIconColor
import ru.obletro.common_ui.travelStatusDrawableRes
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography

import unnamed.ColumnSpacer
import unnamed.ItemEvent
import unnamed.TextColors
import unnamed.cardBackground
import unnamed.screenBackgroundColor
import ru.obletro.uikit.theme.impl.localColors
import unnamed.TravelStatusListState
import unnamed.TravelStatusListState.TravelStatusItem
import unnamed.badgeShape
import unnamed.itemShape

/**
 * One card: a tinted status badge, then the item's name above its travel status text.
 */
@Composable
private fun ItemContent(
    item: TravelStatusItem,
    onEvent: (ItemEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on both onEvent and item, so the click lambda stays the same object across
    // recompositions until either input changes.
    val onItemClick = remember(onEvent, item) { { onEvent(ItemEvent.OnItemClick(item)) } }
    // The status picks the badge background, icon drawable and icon tint through the common_ui
    // extensions.
    val status = item.status

    // Background and click handling come after itemShape, and padding comes last, so the inner
    // spacing is part of the tappable area.
    Row(
        modifier = modifier
            .itemShape()
            .background(cardBackground())
            .clickableWithRipple(onClick = onItemClick)
            .padding(
                horizontal = LocalDimens.mediumPadding,
                vertical = LocalDimens.smallPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .badgeShape()
                .background(status.badgeBgColor())
                .padding(LocalDimens.badgePadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // With a null contentDescription, screen readers skip the icon.
            Image(
                painter = painterResource(status.travelStatusDrawableRes()),
                contentDescription = null,
                colorFilter = ColorFilter.tint(status.badgeIconColor()),
            )
        }
        // Separates the badge from the text column by the same medium padding used at the card's
        // edges.
        Spacer(Modifier.width(LocalDimens.mediumPadding))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.name.stringText(),
                color = TextColors.primary(),
                style = LocalTypography.body,
            )
            // The secondary line comes from item.travelStatus, not from status, which only drives
            // the badge.
            Text(
                text = item.travelStatus.stringText(),
                color = localColors.palette.textSecondary,
                style = LocalTypography.caption,
            )
        }
    }
}

/**
 * A stateless screen whose layout follows entirely from state, and whose actions all go out
 * through onEvent.
 */
@Composable
fun SelectUserTravelStatusContent(
    state: TravelStatusListState,
    onEvent: (ItemEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the system-bar paddings, so its colour also fills the area
    // behind the status and navigation bars.
    Column(
        modifier = modifier
            .background(screenBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back-icon lambda is remembered on onEvent only, because it sends the same
        // OnBackClick event every time.
        AppToolbar(
            state.header,
            null,
            0.dp,
            navigationIcon = {
                val onBackClick = remember(onEvent) { { onEvent(ItemEvent.OnBackClick) } }
                DefaultAppToolbarBackIcon(
                    onClick = onBackClick,
                )
            }
        )

        // One spacer sits before the first card and one after each card, so three items give four
        // spacers.
        ColumnSpacer()
        // An empty travelStatuses list shows only the toolbar and the single leading spacer.
        state.travelStatuses.forEach { item ->
            ItemContent(
                item = item,
                onEvent = onEvent,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.screenPadding)
                    .fillMaxWidth(),
            )
            ColumnSpacer()
        }
    }
}
