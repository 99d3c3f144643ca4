/*
 * Merges three streams into one for the email flight-import feature: when a SubscribeToData
 * command is handled, local user info, the email import status for the command's request type and
 * the AutoScan paywall state are combined into an EmailImportSnapshot on each update. The handler
 * passes its command class to CommandHandler, which ties it to that one command type.
 */
package ru.obletro.byair.features.auto_import_flights_via_email.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import ru.obletro.i_user.use_case.GetUserEmailImportStatusUseCase as UserEmailImportStatusUseCase
import unnamed.CommandHandler
import unnamed.EmailImportSnapshot
import unnamed.FeatureItem
import unnamed.ForwardRequestOptions
import unnamed.ProBannerInteractor as FeatureDependencies
import unnamed.dataOrDefault

internal class AutoImportFlightsViaEmailSubscribeToDataCommandHandler(
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository,
    private val getUserEmailImportStatusUseCase: UserEmailImportStatusUseCase,
    private val featureDependencies: FeatureDependencies
) : CommandHandler<AutoImportFlightsViaEmailStoreCommand.SubscribeToData>(
    AutoImportFlightsViaEmailStoreCommand.SubscribeToData::class
) {

    /**
     * A new default ForwardRequestOptions is built on each call. The paywall value goes through
     * dataOrDefault with a null default, so the snapshot's third field may be null.
     */
    override suspend fun doWork(command: AutoImportFlightsViaEmailStoreCommand.SubscribeToData): Flow<EmailImportSnapshot> {
        // combine emits nothing until all three sources have emitted once, then emits on every
        // change of any source.
        return combine(
            getLocalUserInfoUseCase(),
            getUserEmailImportStatusUseCase(UserEmailImportStatusUseCase.Params(command.requestType, ForwardRequestOptions())),
            featureDependencies.loadPaywall(FeatureItem.AutoScan)
        ) { userInfo, importStatus, autoScanState ->
            EmailImportSnapshot(userInfo, importStatus, autoScanState.dataOrDefault(null))
        }
    }
}
