package ru.obletro.byair.features.import_flights.sub_features.email.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import ru.obletro.i_user.use_case.GetUserEmailForwardStatusUseCase
import unnamed.CommandHandler
import unnamed.ForwardRequestOptions
import unnamed.ImportFlightsViaEmailDataLoaded
import unnamed.RequestType
import unnamed.getOrDefault

/** The forwarding address (stored, then from the network) with the stored user's subscription, on each change of either. */
class ImportFlightsViaEmailSubscribeToDataCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val getUserEmailForwardStatusUseCase: GetUserEmailForwardStatusUseCase,
) : CommandHandler<ImportFlightsViaEmailStoreCommand.LoadData>(ImportFlightsViaEmailStoreCommand.LoadData::class) {

    override suspend fun doWork(command: ImportFlightsViaEmailStoreCommand.LoadData): Flow<ImportFlightsViaEmailDataLoaded> =
        getLocalUserInfoUseCase().combine(
            getUserEmailForwardStatusUseCase(GetUserEmailForwardStatusUseCase.Params(RequestType.Default, ForwardRequestOptions())),
        ) { userInfo, forwardStatus ->
            ImportFlightsViaEmailDataLoaded(forwardStatus, userInfo.getOrDefault(null)?.isSubscriber == true)
        }
}
