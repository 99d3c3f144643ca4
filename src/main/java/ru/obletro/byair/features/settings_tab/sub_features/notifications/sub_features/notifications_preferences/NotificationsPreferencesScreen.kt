/*
 * Binds a uuid-scoped view model, built with the route arguments, to the preferences content: its
 * collected state flows down, and user events go back to the view model.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.content.NotificationsPreferencesContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun NotificationsPreferencesScreen(uuid: String, args: Bundle?) {
    // The uuid keys the scope, and args go in as the Koin parameter used when the view model is
    // created.
    WithKoinScopedVm(
        uuid,
        vmClass = NotificationsPreferencesVm::class,
        parameters = { parametersOf(args) },
    ) { vm ->
        val state by vm.state.collectAsState()
        // The content is wrapped in TrackableComposable under this screen's fixed name.
        TrackableComposable("NotificationsPreferencesScreen") {
            NotificationsPreferencesContent(
                state = state,
                onEvent = vm::onViewEvent,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
