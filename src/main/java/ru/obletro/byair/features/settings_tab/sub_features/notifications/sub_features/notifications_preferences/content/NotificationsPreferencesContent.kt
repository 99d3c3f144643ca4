/*
 * Chooses the body of the notification preferences screen from its current state. The loading,
 * error and data states each go to their own composable, and all three get the same event callback
 * and modifier.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.NotificationsPreferencesEvent
import unnamed.NotificationsPreferencesState

@Composable
internal fun NotificationsPreferencesContent(
    state: NotificationsPreferencesState,
    onEvent: (NotificationsPreferencesEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each branch smart-casts state to its subtype so it can be passed on. The data branch passes
    // it under the parameter name content rather than state.
    when (state) {
        is NotificationsPreferencesState.Loading -> NotificationsPreferencesLoadingContent(
            state = state,
            onEvent = onEvent,
            modifier = modifier
        )

        is NotificationsPreferencesState.Error -> NotificationsPreferencesErrorContent(
            state = state,
            onEvent = onEvent,
            modifier = modifier
        )

        is NotificationsPreferencesState.Data -> NotificationsPreferencesDataContent(
            content = state,
            onEvent = onEvent,
            modifier = modifier,
        )
    }
}
