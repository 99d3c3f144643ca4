/*
 * Answers the LoadMcpUrl command with exactly one McpUrlLoaded result. It reads the current local
 * user once, then fetches the MCP URL only for subscribers.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import ru.obletro.i_user.use_case.GetUserMcpUrlUseCase
import unnamed.BaseFlowUseCase
import unnamed.McpIntegrationsContract.McpIntegrationsResult
import unnamed.getOrDefault

internal class McpIntegrationsLoadMcpUrlCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val getUserMcpUrlUseCase: GetUserMcpUrlUseCase,
) : BaseFlowUseCase<
        McpIntegrationsStoreCommand,
        McpIntegrationsStoreCommand.LoadMcpUrl,
        McpIntegrationsResult,
        >(
    commandClass = McpIntegrationsStoreCommand.LoadMcpUrl::class,
) {

    override suspend fun doWork(
        command: McpIntegrationsStoreCommand.LoadMcpUrl,
    ): Flow<McpIntegrationsResult> = flow {
        // mapNotNull drops entries whose getOrDefault(null) is null. first() suspends until a
        // usable user arrives and then cancels the source; if the source ends without one, first()
        // throws NoSuchElementException.
        val user = getLocalUserInfoUseCase()
            .mapNotNull { it.getOrDefault(null) }
            .first()
        // Non-subscribers get a null URL, and the URL use case is never called for them.
        val mcpUrl = if (user.isSubscriber) {
            getUserMcpUrlUseCase()
        } else {
            null
        }
        emit(McpIntegrationsResult.McpUrlLoaded(mcpUrl))
    }
}
