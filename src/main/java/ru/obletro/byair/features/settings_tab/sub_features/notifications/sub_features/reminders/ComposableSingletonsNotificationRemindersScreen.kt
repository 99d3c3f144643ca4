/*
 * Holds the shared screen body that runs once the view model exists. It collects the view model's
 * state flow, wraps the content in TrackableComposable under a fixed name, and passes the current
 * state and the event handler to the content composable.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.content.NotificationRemindersContentContent
import unnamed.ScreenScope

object ComposableSingletonsNotificationRemindersScreen {
    val `screenContent`: @Composable ScreenScope.(NotificationRemindersVm) -> Unit = { vmInstance: NotificationRemindersVm ->
        val state = vmInstance.state.collectAsState()
        TrackableComposable("NotificationRemindersScreen") {
            // The bound onViewEvent reference sends user events from the content back into this
            // same view model instance.
            NotificationRemindersContentContent(
                state.value,
                vmInstance::onViewEvent,
                Modifier.fillMaxSize(),
            )
        }
    }
}
