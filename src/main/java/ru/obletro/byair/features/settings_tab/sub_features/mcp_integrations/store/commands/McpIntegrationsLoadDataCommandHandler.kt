/*
 * Builds the loaded state for the LoadData command by joining the local user stream with the
 * feature config stream. The two are merged into one Loaded result that is re-emitted as either
 * source changes.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.BaseFlowUseCase
import unnamed.FeatureDependencies
import unnamed.McpIntegrationsContract.McpIntegrationsResult
import unnamed.getOrDefault

internal class McpIntegrationsLoadDataCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val featureDependencies: FeatureDependencies,
) : BaseFlowUseCase<
        McpIntegrationsStoreCommand,
        McpIntegrationsStoreCommand.LoadData,
        McpIntegrationsResult,
        >(
    commandClass = McpIntegrationsStoreCommand.LoadData::class,
) {

    override suspend fun doWork(
        command: McpIntegrationsStoreCommand.LoadData,
    ): Flow<McpIntegrationsResult> {
        // combine waits until both sources have emitted once. After that it emits a fresh Loaded
        // whenever either one emits, pairing the new value with the latest value of the other.
        // Through getOrDefault, user falls back to UserInfo.empty() and config falls back to null.
        return combine(
            getLocalUserInfoUseCase(),
            featureDependencies.getConfigFlow(),
        ) { user, config ->
            McpIntegrationsResult.Loaded(
                user = user.getOrDefault(UserInfo.empty()),
                config = config.getOrDefault(null),
            )
        }
    }
}
