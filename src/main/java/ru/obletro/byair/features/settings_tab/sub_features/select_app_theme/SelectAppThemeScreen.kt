/*
 * Hosts the theme picker by getting a SelectAppThemeVm scoped to the given id. It collects the
 * vm's state and forwards view events back to vm.onViewEvent.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.content.SelectAppThemeContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun SelectAppThemeScreen(
    id: String,
    bundle: Bundle?,
) {
    // Each new state value recomposes SelectAppThemeContent, and collection pauses while the
    // lifecycle is below STARTED.
    WithKoinScopedVm(
        id = id,
        SelectAppThemeVm::class,
        content = { vm ->
            val state by vm.state.collectAsStateWithLifecycle()
            SelectAppThemeContent(
                state,
                onViewEvent = vm::onViewEvent
            )
        }
    )
}
