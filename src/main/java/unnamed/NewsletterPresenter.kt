package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

/**
 * Keeps the newsletter email form as fields and rebuilds state from them on each change.
 */
@OptIn(StatefulMachine::class)
class NewsletterPresenter(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: EmailSubscriptionViewModelDefinition,
) : BaseAnalyticsViewModel(appScope, analyticsTrackerUseCase) {
    private var email: String = ""
    /**
     * True when the loaded user already had a newsletter email, which makes a successful submit
     * count as unsubscribing.
     */
    private var hasNewsletterEmail: Boolean = false
    private var loading = false
    private var sent = false
    override fun reduce(
        scope: ReducerScope,
        event: NewsletterEvent,
    ) {
        when (event) {
            is NewsletterEvent.Internal -> when (event) {
                is NewsletterEvent.Internal.Finished -> {
                    // Loading is cleared and state rebuilt before effects are sent, for both
                    // success and failure.
                    loading = false
                    updateState(scope)
                    when (val result = event.result) {
                        is Result2.Failure -> {
                            trackEvents(OptionError(result.error))
                            scope.sendEffects(NewsletterEffect.ShowError(result.error))
                        }
                        is Result2.Success -> {
                            trackEvents(SubscribeSuccess())
                            // Dismisses first, then shows the message that matches whether an
                            // email was already set.
                            scope.sendEffects(
                                NewsletterEffect.Dismiss(),
                                if (hasNewsletterEmail) NewsletterEffect.ShowUnsubscribed() else NewsletterEffect.ShowSubscribed(),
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
                    // A failed or empty user load is ignored and leaves the form unchanged.
                    val user = event.result.getOrDefault(null) ?: return
                    email = user.newsletterEmail.orEmpty()
                    hasNewsletterEmail = user.newsletterEmail != null
                    // The loaded email is pushed through the same change action as typing, so it
                    // is handled like user input.
                    scope.sendActions(EmailAction.EmailChanged(email))
                }
            }
            is NewsletterEvent.Input.Back -> {
                scope.sendEffects(NewsletterEffect.Dismiss())
            }
            is NewsletterEvent.Input.Submit -> {
                scope.sendActions(EmailAction.EmailEntered(email))
            }
            is NewsletterEvent.Input.TextChanged -> {
                // State is rebuilt before the change action is sent.
                email = event.email
                updateState(scope)
                scope.sendActions(EmailAction.EmailChanged(email))
            }
        }
    }
    private fun updateState(scope: ReducerScope) {
        scope.state = stateBuilder.build(
            email = email,
            sent = sent,
            loading = loading,
            hasNewsletterEmail = hasNewsletterEmail,
        )
    }
}
