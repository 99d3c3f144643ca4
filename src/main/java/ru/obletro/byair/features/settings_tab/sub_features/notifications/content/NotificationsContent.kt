/*
 * Renders the notification settings screen in Jetpack Compose from a NotificationsState and turns
 * each tap into a NotificationsViewOutEvent passed to onEvent. NotificationsContent keeps a
 * toolbar fixed above a vertically scrolling column. It maps each entry of state.items, in list
 * order, to a row composable chosen by its NotificationItem subtype. Apart from the remembered
 * scroll position and the haptic handle, the composables hold no state of their own: they draw
 * what the item or string resources give them, and a click only emits an event. Any visible change
 * therefore has to come back as a new state. Grouped cards are built by clipping a background and
 * placing dividers between their rows.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.norraren.android.R
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.app_switch.AppSwitch
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppSwitchState as SwitchState
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localShapes as LocalShapes
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography

import unnamed.ListHeaderText
import unnamed.NotificationItem
import unnamed.NotificationsViewOutEvent as NotificationsEvent
import unnamed.NotificationsPreviewProvider
import unnamed.NotificationsState
import unnamed.backgroundColor
import unnamed.clipToLocalShape
import unnamed.dividerColor
import unnamed.iconTintColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.textFieldColor

/**
 * Entry point of the screen. The outer Column does not scroll: only the toolbar and the inner
 * Column live in it, and the status and navigation bar insets are applied once here for both.
 */
@Composable
fun NotificationsContent(
    state: NotificationsState,
    onEvent: (NotificationsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same ScrollState is remembered across recompositions and handed both to the toolbar and
    // to the verticalScroll below, so the toolbar reads the list's actual scroll position.
    val listState = rememberScrollState()
    Column(
        modifier = modifier
            .background(backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placed outside the scrolling Column, so it stays at the top while the items scroll
        // beneath it; the back icon only emits BackClicked and leaves navigation to whoever
        // handles the event.
        AppToolbar(
            state = state.toolbarTitle,
            scrollableState = listState,
            elevation = 16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = {
                        onEvent(NotificationsEvent.BackClicked())
                    }
                )
            }
        )
        // A plain Column with verticalScroll composes every item at once, with no lazy loading and
        // no keys, so each entry of state.items is drawn in exactly the order of the list.
        Column(
            modifier = Modifier.verticalScroll(listState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Most card rows get the screen padding on both sides and full width. ListHeader gets
            // no padding from here, and Header gets only a start padding. Every Switch item sends
            // the same CompensationsClicked event without an item reference, so the handler cannot
            // tell two Switch rows apart.
            state.items.forEach { item ->
                when (item) {
                    is NotificationItem.SystemSettings -> ItemSystemSettingsContent(
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.screenPadding)
                            .fillMaxWidth(),
                        item = item,
                        onEvent = onEvent
                    )

                    is NotificationItem.ListHeader -> ListHeaderText(
                        text = item.text,
                        modifier = Modifier,
                    )

                    is NotificationItem.Reminders -> ItemRemindersContent(
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.screenPadding)
                            .fillMaxWidth(),
                        item = item,
                        onEvent = onEvent
                    )

                    is NotificationItem.Notifications -> ItemNotificationsContent(
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.screenPadding)
                            .fillMaxWidth(),
                        item = item,
                        onEvent = onEvent
                    )

                    is NotificationItem.Switch -> ItemSwitchContent(
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.screenPadding)
                            .fillMaxWidth(),
                        state = item.state,
                        primary = item.primary,
                        secondary = item.secondary,
                        onClick = {
                            onEvent(NotificationsEvent.CompensationsClicked())
                        },
                    )

                    is NotificationItem.Header -> Text(
                        modifier = Modifier.padding(
                            start = LocalDimens.screenPadding
                        ),
                        text = item.title.stringText(),
                        style = LocalTypography.header,
                        color = secondaryTextColor(),
                    )

                }
            }
        }
    }
}

/**
 * Draws the system settings card. The first setting is always shown, while the second and third
 * are optional and each comes with its own divider above it.
 */
@Composable
private fun ItemSystemSettingsContent(
    item: NotificationItem.SystemSettings, onEvent: (NotificationsEvent) -> Unit, modifier: Modifier = Modifier
) {
    // Modifier order matters here. Because background comes after clipToLocalShape, it is painted within
    // whatever bounds or clip clipToLocalShape leaves.
    Column(
        modifier = modifier
            .clipToLocalShape()
            .background(textFieldColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row sends its own event: the notification settings, the battery optimization, the
        // exact alarms.
        ItemSystemSettingContent(
            modifier = Modifier.fillMaxWidth(),
            item = item.first,
            onClick = { onEvent(NotificationsEvent.NotificationSettingsClicked()) }
        )
        // When second is null, neither its divider nor its row is drawn, so a divider only ever
        // appears between two rows. For example, with first and third set and second null, the
        // card shows the first row, one divider, then the exact alarm row.
        item.second?.let {
            AppDivider(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.screenPadding)
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = dividerColor()
            )
            ItemSystemSettingContent(
                modifier = Modifier.fillMaxWidth(),
                item = it,
                onClick = { onEvent(NotificationsEvent.BatteryOptimizationClicked()) }
            )
        }
        item.third?.let {
            AppDivider(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.screenPadding)
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = dividerColor()
            )
            ItemSystemSettingContent(
                modifier = Modifier.fillMaxWidth(),
                item = it,
                onClick = { onEvent(NotificationsEvent.ExactAlarmClicked()) }
            )
        }
    }
}

/**
 * One tappable setting row: a title and a caption stacked on the left, and a tinted chevron on the
 * right.
 */
@Composable
private fun ItemSystemSettingContent(
    item: NotificationItem.SystemSettings.Setting, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    // The click handler comes before padding in the chain, so the whole padded row, not just its
    // text, responds to taps.
    Row(
        modifier = modifier
            .clickableWithRipple(onClick = onClick)
            .padding(LocalDimens.screenPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text column all width left after the spacer and chevron, so long
        // texts wrap instead of pushing the chevron off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.primary.stringText(),
                color = primaryTextColor(),
                style = LocalTypography.body,
            )
            Text(
                text = item.secondary.stringText(),
                color = secondaryTextColor(),
                style = LocalTypography.caption,
            )
        }
        Spacer(Modifier.width(LocalDimens.spacingMedium))
        // contentDescription is null, so accessibility services get no label for the chevron
        // image.
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            colorFilter = ColorFilter.tint(iconTintColor()),
            contentDescription = null
        )
    }
}

/**
 * Draws the reminders card with two rows. The first is passed enabled = true and sends
 * ScheduleReminder carrying item.first.value. The second is passed enabled = false and sends
 * AddReminderClicked with no value.
 */
@Composable
private fun ItemRemindersContent(
    item: NotificationItem.Reminders, onEvent: (NotificationsEvent) -> Unit, modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clipToLocalShape()
            .background(textFieldColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ItemReminderContent(
            modifier = Modifier.fillMaxWidth(),
            item = item.first,
            enabled = true,
            onClick = { onEvent(NotificationsEvent.ScheduleReminder(item.first.value)) },
        )
        AppDivider(
            modifier = Modifier
                .padding(horizontal = LocalDimens.screenPadding)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = dividerColor()
        )
        ItemReminderContent(
            modifier = Modifier.fillMaxWidth(),
            item = item.second,
            enabled = false,
            onClick = { onEvent(NotificationsEvent.AddReminderClicked()) },
        )
    }
}

/**
 * Here enabled only selects the clip shape; the click handler is attached for both values, so a
 * row passed false still sends its event.
 */
@Composable
private fun ItemReminderContent(
    item: NotificationItem.Reminders.Reminder, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    // The upper row keeps only its top corners rounded, the lower row only its bottom ones.
    val backgroundShape = if (enabled) {
        // A copy of the medium shape with both bottom corners set to 0 dp, so the first row stays
        // square where it meets the divider.
        LocalShapes.medium.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
    } else {
        LocalShapes.medium.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))
    }
    // clip comes before the click handler, so the ripple is drawn inside the chosen shape rather
    // than over the card's square inner edge.
    Row(
        modifier = modifier
            .clip(backgroundShape)
            .clickableWithRipple(onClick = onClick)
            .padding(LocalDimens.screenPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The primary text takes the spare width through weight(1f), and the secondary caption and
        // chevron keep their natural widths at the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = item.primary.stringText(),
            color = primaryTextColor(),
            style = LocalTypography.body,
        )
        Text(
            text = item.secondary.stringText(),
            color = secondaryTextColor(),
            style = LocalTypography.caption,
        )
        Spacer(Modifier.width(LocalDimens.spacingSmall))
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            colorFilter = ColorFilter.tint(iconTintColor()),
            contentDescription = null
        )
    }
}

/**
 * A card with two lines of text and a switch. Both the row's own click and the switch's click call
 * the same onClick, so tapping anywhere on the card has the same effect.
 */
@Composable
private fun ItemSwitchContent(
    state: SwitchState,
    primary: TextSource,
    secondary: TextSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read during composition, because the CompositionLocal cannot be read from inside the click
    // lambda.
    val haptic = LocalHapticFeedback.current
    // The order is clip, background, click handler, padding: the fill and the ripple are confined
    // to the local shape, and the padding lies inside the tappable area.
    Row(
        modifier = modifier
            .clipToLocalShape()
            .background(textFieldColor())
            .clickableWithRipple(onClick = onClick)
            .padding(LocalDimens.screenPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) leaves the switch its natural width at the end of the row; Arrangement.Center
        // only takes effect if the column is given extra height.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = primary.stringText(),
                color = primaryTextColor(),
                style = LocalTypography.body,
            )
            Text(
                text = secondary.stringText(),
                color = secondaryTextColor(),
                style = LocalTypography.caption,
            )
        }
        // The checked value from the switch is dropped. The event carries no value, so the new
        // state has to come from the CompensationsClicked handler and come back through `state`.
        AppSwitch(
            state = state,
            onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            }
        )
    }
}

/**
 * Draws the push notifications card. Its title, subtitle and row labels come from fixed string
 * resources, and only item.primary and item.secondary are shown, as the trailing captions of the
 * two rows.
 */
@Composable
private fun ItemNotificationsContent(item: NotificationItem.Notifications, onEvent: (NotificationsEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.clipToLocalShape().background(textFieldColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title gets top padding, and the subtitle has no bottom padding; the spacer
        // below supplies that gap before the divider.
        Text(
            modifier = Modifier.padding(
                start = LocalDimens.screenPadding, top = LocalDimens.screenPadding
            ),
            text = stringResource(R.string.push_notifications),
            color = primaryTextColor(),
            style = LocalTypography.body
        )
        Text(
            modifier = Modifier.padding(start = LocalDimens.screenPadding),
            text = stringResource(R.string.push_notifications_subtitle),
            color = secondaryTextColor(),
            style = LocalTypography.caption
        )
        Spacer(Modifier.height(LocalDimens.spacingMedium))
        // This divider has no horizontal padding, so it spans the card's full width, unlike the
        // inset divider between the two rows further down.
        AppDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = dividerColor()
        )
        // The whole padded row is the tap target and sends PreferencesClicked. It shows the bell
        // icon, the label and item.primary.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple(onClick = { onEvent(NotificationsEvent.PreferencesClicked()) })
                .padding(LocalDimens.screenPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bell),
                colorFilter = ColorFilter.tint(iconTintColor()),
                contentDescription = null
            )
            Spacer(Modifier.width(LocalDimens.spacingMedium))
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.pushes),
                color = primaryTextColor(),
                style = LocalTypography.body,
            )
            // Small spacers on both sides of the caption keep it apart from the weighted label and
            // from the chevron.
            Spacer(Modifier.width(LocalDimens.spacingSmall))
            Text(
                text = item.primary.stringText(),
                color = secondaryTextColor(),
                style = LocalTypography.caption,
            )
            Spacer(Modifier.width(LocalDimens.spacingSmall))
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                colorFilter = ColorFilter.tint(iconTintColor()),
                contentDescription = null
            )
        }
        // This inset divider separates the push row from the email row, and its horizontal padding
        // matches the content padding of the rows.
        AppDivider(
            modifier = Modifier
                .padding(horizontal = LocalDimens.screenPadding)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = dividerColor()
        )
        // Same layout as the row above, but with the email icon, the emails label and
        // item.secondary, and it sends FriendsPreferencesClicked.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple(onClick = { onEvent(NotificationsEvent.FriendsPreferencesClicked()) })
                .padding(LocalDimens.screenPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_email),
                colorFilter = ColorFilter.tint(iconTintColor()),
                contentDescription = null
            )
            Spacer(Modifier.width(LocalDimens.spacingMedium))
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.emails),
                color = primaryTextColor(),
                style = LocalTypography.body,
            )
            Spacer(Modifier.width(LocalDimens.spacingSmall))
            Text(
                text = item.secondary.stringText(),
                color = secondaryTextColor(),
                style = LocalTypography.caption,
            )
            Spacer(Modifier.width(LocalDimens.spacingSmall))
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                colorFilter = ColorFilter.tint(iconTintColor()),
                contentDescription = null
            )
        }
    }
}

/**
 * The preview canvas is fixed at 400 by 800 dp. One preview is rendered for each state that
 * NotificationsPreviewProvider supplies, and onEvent ignores every event, so taps in the preview
 * change nothing.
 */
@Preview(
    heightDp = 800,
    widthDp = 400,
)
@Composable
private fun NotificationsContentPreview(@PreviewParameter(NotificationsPreviewProvider::class) state: NotificationsState) {
    NotificationsContent(
        state = state,
        onEvent = {},
    )
}
