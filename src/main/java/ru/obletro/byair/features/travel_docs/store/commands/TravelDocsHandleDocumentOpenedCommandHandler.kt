package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_rate_app.AppReviewManager
import unnamed.CommandHandler

internal class TravelDocsHandleDocumentOpenedCommandHandler(private val appReviewManager: AppReviewManager) :
    CommandHandler<TravelDocsStoreCommand.HandleDocumentOpened>(TravelDocsStoreCommand.HandleDocumentOpened::class) {

    /**
     * Only sends DocumentOpened to the review manager's events and produces no result, so callers
     * get an empty flow.
     */
    override suspend fun doWork(command: TravelDocsStoreCommand.HandleDocumentOpened): Flow<Any?> {
        // send suspends, so the empty flow is returned only after the event is handed over.
        appReviewManager.onTravelDocOpened()
        return emptyFlow()
    }
}
