/*
 * Resolves a NotificationsVm scoped to the route id through Koin and renders the shared screen
 * lambda with it.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications

import android.os.Bundle
import androidx.compose.runtime.Composable
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun NotificationsScreen(
    id: String,
    storage: Bundle?,
) {
    WithKoinScopedVm(
        id,
        NotificationsVm::class,
        content = NotificationsScreenSingletons.screenLambda,
    )
}
