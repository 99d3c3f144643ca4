/*
 * Runs the newsletter subscription prompt as a reducer over four fields: email,
 * hasNewsletterEmail, loading and sent. Each change rebuilds the state from exactly these four
 * through stateBuilder. Email edits and the loaded user's email go to the store as EmailChanged
 * commands, and Done sends EmailEntered. The Finished result tracks analytics, then either shows
 * the error text or dismisses the prompt and shows one of two alerts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionStoreCommand
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import unnamed.NewsletterStateFactory as EmailSubscriptionViewModelDefinition

class NewsletterPresenter(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: EmailSubscriptionViewModelDefinition,
) : BaseAnalyticsViewModel<NewsletterState, NewsletterEvent, EmailSubscriptionStoreCommand, NewsletterEffect>(appScope, analyticsTrackerUseCase) {
    private var email: String = ""
    private var hasNewsletterEmail: Boolean = false
    private var loading = false
    private var sent = false
    override fun reduce(
        scope: CommandSink<NewsletterState, EmailSubscriptionStoreCommand, NewsletterEffect>,
        event: NewsletterEvent,
    ) {
        when (event) {
            is NewsletterEvent.Internal -> when (event) {
                is NewsletterEvent.Internal.Finished -> {
                    // Loading is cleared and the state rebuilt before any effect, on both success
                    // and failure.
                    loading = false
                    updateState(scope)
                    when (val result = event.result) {
                        is RequestResult.Failure -> {
                            trackEvents(NewsletterPromptError(result.throwable))
                            // A throwable without a localized message yields an empty message
                            // rather than null.
                            scope.sendEffects(NewsletterEffect.ShowMessage(result.throwable.localizedMessage.orEmpty()))
                        }
                        is RequestResult.Success -> {
                            trackEvents(SubscribeSuccess())
                            scope.sendEffects(
                                NewsletterEffect.Dismiss(),
                                if (hasNewsletterEmail) NewsletterEffect.ShowAlertSecond() else NewsletterEffect.ShowAlertFirst(),
                            )
                        }
                    }
                }
                is NewsletterEvent.Internal.Loading -> {
                    loading = true
                    updateState(scope)
                }
                is NewsletterEvent.Internal.SentChanged -> {
                    sent = event.sent
                    updateState(scope)
                }
                is NewsletterEvent.Internal.UserLoaded -> {
                    // If the result holds no user, nothing changes and no command is sent.
                    val user = event.result.getOrDefault(null) ?: return
                    email = user.newsletterEmail.orEmpty()
                    // This is true whenever the field is non-null, even if it is an empty string.
                    hasNewsletterEmail = user.newsletterEmail != null
                    updateState(scope)
                    // Sends the loaded email to the store, the same way a typed edit is sent.
                    scope.sendCommands(EmailSubscriptionStoreCommand.EmailChanged(email))
                }
            }
            is NewsletterEvent.Ui.Idle -> {
                scope.sendEffects(NewsletterEffect.Dismiss())
            }
            is NewsletterEvent.Ui.Done -> {
                // Done sends whatever email is currently held and leaves the local state
                // unchanged.
                scope.sendCommands(EmailSubscriptionStoreCommand.EmailEntered(email))
            }
            is NewsletterEvent.Ui.EmailInput -> {
                email = event.email
                updateState(scope)
                scope.sendCommands(EmailSubscriptionStoreCommand.EmailChanged(email))
            }
            is ScreenOpened -> trackEvents(NewsletterPromptShow(event.openedFrom))
        }
    }
    private fun updateState(scope: CommandSink<NewsletterState, EmailSubscriptionStoreCommand, NewsletterEffect>) {
        scope.state = stateBuilder.build(
            email,
            sent,
            loading,
            hasNewsletterEmail,
        )
    }
}
