package ru.obletro.byair.features.email_subscription.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.SetEmailUseCase
import unnamed.NewsletterEvent
import unnamed.CommandHandler

/**
 * Sends the entered email as the user's newsletter email: Loading first, then the request's
 * result, success or failure.
 */
internal class EmailSubscriptionEnterEmailCommandHandler(
    private val setEmailUseCase: SetEmailUseCase,
) : CommandHandler<EmailSubscriptionStoreCommand.EmailEntered>(
    EmailSubscriptionStoreCommand.EmailEntered::class
) {

    override suspend fun doWork(command: EmailSubscriptionStoreCommand.EmailEntered): Flow<NewsletterEvent> {
        return flow {
            emit(NewsletterEvent.Internal.Loading())
            emit(NewsletterEvent.Internal.Finished(setEmailUseCase(command.email)))
        }
    }
}
