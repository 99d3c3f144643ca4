package ru.obletro.byair.features.email_subscription.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.obletro.i_user.validation.EmailValidator
import unnamed.CommandHandler
import unnamed.NewsletterEvent

/**
 * Checks each changed email: the form may be sent only while the email is valid.
 */
internal class EmailSubscriptionChangeEmailCommandHandler(
    private val emailValidator: EmailValidator,
) : CommandHandler<EmailSubscriptionStoreCommand.EmailChanged>(
    EmailSubscriptionStoreCommand.EmailChanged::class
) {

    override suspend fun doWork(command: EmailSubscriptionStoreCommand.EmailChanged): Flow<NewsletterEvent> {
        return flowOf(NewsletterEvent.Internal.SentChanged(emailValidator.validate(command.email)))
    }
}
