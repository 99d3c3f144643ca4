package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.store.commands

/**
 * Commands of the MCP integrations store; each handler is bound to one of these classes.
 */
sealed interface McpIntegrationsStoreCommand {

    class LoadData : McpIntegrationsStoreCommand

    class LoadMcpUrl : McpIntegrationsStoreCommand

    class RotateMcpUrl : McpIntegrationsStoreCommand

    class ListenPaymentDone : McpIntegrationsStoreCommand
}
