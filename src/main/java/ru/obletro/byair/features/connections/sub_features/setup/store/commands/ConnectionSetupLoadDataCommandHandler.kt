/*
 * Turns a LoadData command into a live stream of partial results by combining the connections
 * list, a feature-toggle lookup and the local user info. A source that reports a failed result
 * contributes null or a default for its part, and the stream keeps going.
 */
package ru.obletro.byair.features.connections.sub_features.setup.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CommandHandler
import unnamed.FeatureDependencies
import unnamed.FeatureItem
import unnamed.FeatureToggleParams
import unnamed.GetConnectionsUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.LceTypeResult
import unnamed.NoParams
import unnamed.UserInfo
import unnamed.UserStatus
import unnamed.getOrElse

class ConnectionSetupLoadDataCommandHandler(
    private val getConnectionsUseCase: GetConnectionsUseCase,
    private val featureDependencies: FeatureDependencies,
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CommandHandler<ConnectionSetupStoreCommand.LoadData>(
    ConnectionSetupStoreCommand.LoadData::class
) {
    override suspend fun doWork(
        command: ConnectionSetupStoreCommand.LoadData,
    ): Flow<ConnectionSetupStorePartialResult> {
        // combine waits until each of the three flows has emitted once. After that it reruns this
        // block on every new emission, using the latest value from each flow.
        return combine(
            getConnectionsUseCase(NoParams),
            featureDependencies.featureTogglesUseCase.flowOf(FeatureToggleParams(FeatureItem.AiIntegration, 9)),
            getLocalUserInfoUseCase(),
        ) { connectionsResult, isAiIntegrationEnabled, userInfo ->
            val connections = connectionsResult.getOrElse(null)?.value
            // This is the first item whose clientType equals the command's, or null when none
            // matches or the connections result failed.
            val connection = connections
                ?.connectionItems
                ?.find { it.clientType == command.clientType }
            val connectionTransmissionClient = connections?.transmissionClient
            val accessInfo = isAiIntegrationEnabled.getOrElse(null)

            LceTypeResult(
                connection = connection,
                connectionTransmissionClient = connectionTransmissionClient,
                accessInfo = accessInfo,
                userInfo = userInfo.getOrElse(
                    UserInfo("", false, "", null, null, null, UserStatus.State.Initial, UserStatus.Kind.None)
                ),
            )
        }
    }
}
