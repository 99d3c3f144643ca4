package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_rate_app.AppReviewManager
import unnamed.CommandHandler

internal class TravelDocsHandleDocumentOpenedCommandHandler(private val appReviewManager: AppReviewManager) :
    CommandHandler<TravelDocsStoreCommand.HandleDocumentOpened>(TravelDocsStoreCommand.HandleDocumentOpened::class) {

    /**
     * Only tells the review manager that a document was opened and produces no result, so callers
     * get an empty flow.
     */
    override suspend fun doWork(command: TravelDocsStoreCommand.HandleDocumentOpened): Flow<Any?> {
        // The event is offered without suspending (trySend); the empty flow follows at once.
        appReviewManager.onTravelDocOpened()
        return emptyFlow()
    }
}
