package ru.obletro.byair.features.email_subscription.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.CommandHandler
import unnamed.NewsletterEvent

/**
 * Reads the stored user once, so the form starts from the newsletter email already saved; later
 * changes to the user do not overwrite what is being typed.
 */
internal class EmailSubscriptionLoadUserProfileCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CommandHandler<EmailSubscriptionStoreCommand.LoadUserProfile>(
    EmailSubscriptionStoreCommand.LoadUserProfile::class
) {

    override suspend fun doWork(command: EmailSubscriptionStoreCommand.LoadUserProfile): Flow<NewsletterEvent> {
        return getLocalUserInfoUseCase()
            .take(1)
            .map { NewsletterEvent.Internal.UserLoaded(it) }
    }
}
