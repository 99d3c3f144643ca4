package unnamed

import ru.obletro.domain.user.UserMcpUrlInfo

/**
 * The MCP integrations store's inputs from its command handlers.
 */
interface McpIntegrationsContract {

    sealed interface McpIntegrationsResult {

        /** The user's MCP URL; null for a non-subscriber, who never requests it. */
        class McpUrlLoaded(val result: RequestResult<UserMcpUrlInfo?>?) : McpIntegrationsResult

        /** The outcome of rotating the user's MCP URL. */
        class McpUrlRotated(val result: RequestResult<UserMcpUrlInfo>) : McpIntegrationsResult

        sealed interface Item : McpIntegrationsResult {

            /** The MCP URL fetched again after a payment. */
            class Loaded(val result: RequestResult<UserMcpUrlInfo?>) : Item
        }
    }
}
