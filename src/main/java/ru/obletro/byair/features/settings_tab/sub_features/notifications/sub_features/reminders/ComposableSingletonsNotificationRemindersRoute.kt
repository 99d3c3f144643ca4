/*
 * Holds one shared composable lambda that renders NotificationRemindersScreen for a route id and
 * its optional argument bundle.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import android.os.Bundle
import androidx.compose.runtime.Composable

object ComposableSingletonsNotificationRemindersRoute {
    val `route`: @Composable (String, Bundle?) -> Unit = { id: String, bundle: Bundle? ->
        NotificationRemindersScreen(
            id,
            bundle,
        )
    }
}
