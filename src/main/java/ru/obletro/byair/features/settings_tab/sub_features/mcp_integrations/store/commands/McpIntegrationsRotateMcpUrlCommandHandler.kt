/*
 * Answers the RotateMcpUrl command by calling the rotation use case once. Its return value is
 * emitted as a single McpUrlRotated result.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.store.commands

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.RotateUserMcpUrlUseCase
import unnamed.BaseFlowUseCase
import unnamed.McpIntegrationsContract.McpIntegrationsResult

internal class McpIntegrationsRotateMcpUrlCommandHandler(
    private val rotateUserMcpUrlUseCase: RotateUserMcpUrlUseCase,
) : BaseFlowUseCase<
        McpIntegrationsStoreCommand,
        McpIntegrationsStoreCommand.RotateMcpUrl,
        McpIntegrationsResult,
        >(
    commandClass = McpIntegrationsStoreCommand.RotateMcpUrl::class,
) {

    override suspend fun doWork(
        command: McpIntegrationsStoreCommand.RotateMcpUrl,
    ): Flow<McpIntegrationsResult> = flow {
        // Waits 250 ms before rotating. Because delay is cancellable, cancelling the collector
        // during this wait means the rotation use case never runs.
        delay(250)
        emit(McpIntegrationsResult.McpUrlRotated(rotateUserMcpUrlUseCase()))
    }
}
