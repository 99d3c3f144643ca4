/*
 * Draws the reminders settings screen as a column holding a toolbar and then one full-width
 * checkbox for each reminder item in state.items, in list order. User actions leave only through
 * onViewEvent: BackClick comes from the toolbar's back icon, and ReminderClick carries the tapped
 * item's reminder. The composable keeps no state of its own, so every visible change must arrive
 * as a new state.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.*
import unnamed.NotificationRemindersViewOutEvent as NotificationRemindersViewEvent
import unnamed.backgroundColor as backgroundPrimaryColor

@Composable
fun NotificationRemindersContentContent(
    state: NotificationRemindersState,
    onViewEvent: (NotificationRemindersViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is set before the bar paddings, so the colour also fills the area behind the
    // status and navigation bars.
    Column(
        modifier = modifier
            .background(backgroundPrimaryColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // The back callback is remembered with onViewEvent as its key, so the icon gets the same
        // lambda on each recomposition until the handler itself changes.
        AppToolbar(
            state = state.toolbarState,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) { { onViewEvent(NotificationRemindersViewEvent.BackClick) } }
                )
            },
        )
        state.items.forEach { item ->
            when (item) {
                is ReminderListItem.ReminderItem -> {
                    // Keying on both item and onViewEvent makes a new lambda when either changes,
                    // so a click always reports the reminder this row currently shows.
                    AppCheckbox(
                        state = item.state,
                        onClick = remember(item, onViewEvent) {
                            { onViewEvent(NotificationRemindersViewEvent.ReminderClick(item.reminder)) }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Composable
@Preview(heightDp = 800, widthDp = 400)
private fun NotificationRemindersContentPreview(
    @PreviewParameter(NotificationRemindersPreviewProvider::class) state: NotificationRemindersState,
) {
    // The preview renders each state from the provider with a no-op handler, so clicks do nothing.
    NotificationRemindersContentContent(
        state = state,
        onViewEvent = remember { { } },
    )
}
