/*
 * Entry composable for the reminders route: it builds a parameters provider from the argument
 * bundle, then asks WithKoinScopedVm for a NotificationRemindersVm under the route id and gives it
 * the shared screen body.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun NotificationRemindersScreen(id: String, bundle: Bundle?) {
    val params = remember(bundle) { ParamsProvider(bundle) }
    WithKoinScopedVm(
        id,
        NotificationRemindersVm::class,
        parameters = params,
        content = ComposableSingletonsNotificationRemindersScreen.screenContent,
    )
}
