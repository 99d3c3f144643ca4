package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations

import android.os.Bundle
import androidx.compose.runtime.Composable

// Content shown for the MCP integrations route.
val mcpIntegrationsRouteContent: @Composable (id: String, args: Bundle?) -> Unit = { id, args ->
    McpIntegrationsScreen(id, args)
}
