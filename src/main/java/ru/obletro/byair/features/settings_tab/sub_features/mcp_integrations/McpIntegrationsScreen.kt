/*
 * Renders the MCP integrations settings screen. It obtains a Koin-scoped McpIntegrationsVm for
 * scopeId, collects its state and draws McpIntegrationsContent inside a TrackableComposable, so
 * user actions flow back through vm.onViewEvent.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.content.McpIntegrationsContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun McpIntegrationsScreen(scopeId: String, args: Bundle?) {
    WithKoinScopedVm(scopeId, McpIntegrationsVm::class) { vm ->
        val state = vm.state.collectAsState().value

        TrackableComposable("McpIntegrationsScreen") {
            // Keyed on vm, this gives the content the same function reference on every
            // recomposition and builds a new one only when the view model changes.
            val onViewEvent = remember(vm) { vm::onViewEvent }

            McpIntegrationsContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onViewEvent = onViewEvent,
            )
        }
    }
}
