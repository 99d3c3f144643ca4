package ru.obletro.byair.features.auto_import_flights_via_email.store.commands

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import unnamed.CommandHandler
import unnamed.EmailImportSnapshot
import unnamed.ExperimentStore
import unnamed.ExperimentStoreImpl
import unnamed.FeatureDependencies
import unnamed.FeatureDependenciesImpl
import unnamed.FeatureItem
import unnamed.FeatureToggle
import unnamed.OwnedState
import unnamed.ProfileSubscriptionRepository
import unnamed.UserEmailImportStatusUseCase
import unnamed.dataOrDefault

@OptIn(ExperimentalCoroutinesApi::class)
class AutoImportFlightsViaEmailSubscribeToDataCommandHandler(
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository,
    private val getUserEmailImportStatusUseCase: UserEmailImportStatusUseCase,
    private val sessionStateProvider: ExperimentStore,
    private val featureDependencies: FeatureDependencies
) : CommandHandler<AutoImportFlightsViaEmailStoreCommand.SubscribeToData>(
    AutoImportFlightsViaEmailStoreCommand.SubscribeToData::class
) {

    /**
     * Emits one snapshot per upstream change.
     */
    override suspend fun doWork(command: AutoImportFlightsViaEmailStoreCommand.SubscribeToData): Flow<EmailImportSnapshot> {
        // The casts to ExperimentStoreImpl and FeatureDependenciesImpl throw ClassCastException if
        // other implementations are injected.
        return (sessionStateProvider as ExperimentStoreImpl).sessionState
            .map { it is OwnedState }
            .distinctUntilChanged()
            // Rebuild the combined data stream each time the owned state changes
            .flatMapLatest {
                // combine emits nothing until all three sources have emitted once, then emits on
                // every change of any source; flatMapLatest cancels the previous combine when
                // ownership flips, so all three are re-subscribed.
                combine(
                    getLocalUserInfoUseCase.getLocalUserInfo(),
                    getUserEmailImportStatusUseCase(command.requestType),
                    (featureDependencies as FeatureDependenciesImpl).featureStore.bind(
                        FeatureToggle(FeatureItem.AutoScan, 9)
                    )
                ) { userInfo, importStatus, autoScanState ->
                    EmailImportSnapshot(userInfo, importStatus, autoScanState.dataOrDefault(null))
                }
            }
    }
}
