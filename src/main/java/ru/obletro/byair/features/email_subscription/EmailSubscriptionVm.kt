/*
 * Drives the email subscription screen as a view model over a newsletter store. It starts from the
 * state built by the factory and reports once, at creation, where the screen was opened from. It
 * then turns store effects into navigation, messages or alert dialogs.
 */
package ru.obletro.byair.features.email_subscription

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import unnamed.AppDeps
import unnamed.EmailSubscriptionViewMapper
import unnamed.NewsletterStateFactory as EmailSubscriptionViewModelDefinition
import unnamed.NewsletterEffect
import unnamed.NewsletterEvent
import unnamed.NewsletterState
import unnamed.EmailSubscriptionStoreAdapter as NewsletterStore
import unnamed.ScreenOpened
import unnamed.navigateBack
import unnamed.showDialog

internal class EmailSubscriptionVm(
    deps: AppDeps,
    params: EmailSubscriptionRoute.EmailSubscriptionParams,
    store: NewsletterStore,
    stateBuilder: EmailSubscriptionViewModelDefinition
) : BaseTeaAppVm<NewsletterState, NewsletterEvent, NewsletterEffect>(
    stateBuilder.build(),
    deps,
    store
) {

    val viewMapper = EmailSubscriptionViewMapper()

    init {
        // Runs during construction, after the base class has received the initial state and store,
        // so the store gets the opening source as soon as the view model exists.
        dispatch(ScreenOpened(params.openedFrom))
    }

    override suspend fun handleEffect(
        effect: NewsletterEffect
    ) {
        // Each effect from the store maps to one UI action; Dismiss leaves the screen through the
        // router and ShowMessage shows the effect's text.
        when (effect) {
            is NewsletterEffect.Dismiss -> {
                deps.router.navigateBack(false)
            }

            is NewsletterEffect.ShowMessage -> dependencies.messages().show(0, effect.text)

            is NewsletterEffect.ShowAlertFirst -> {
                // Shows an alert whose texts come from string resources, with only a positive
                // button and no result key.
                deps.router.showDialog(
                    CommonAlertRoute(
                        params = CommonAlertRoute.AlertParams(
                            title = deps.resources.getString(R.string.news_agreement_confirm_alert_title),
                            message = deps.resources.getString(R.string.news_agreement_confirm_alert_description),
                            positiveLabel = deps.resources.getString(R.string.news_agreement_confirm_alert_continue),
                            negativeLabel = null,
                            resultKey = null,
                        )
                    )
                )
            }

            is NewsletterEffect.ShowAlertSecond -> {
                // The same single-button alert as the first case, but with the decline title.
                deps.router.showDialog(
                    CommonAlertRoute(
                        params = CommonAlertRoute.AlertParams(
                            title = deps.resources.getString(R.string.news_agreement_decline_alert_title),
                            message = deps.resources.getString(R.string.news_agreement_confirm_alert_description),
                            positiveLabel = deps.resources.getString(R.string.news_agreement_confirm_alert_continue),
                            negativeLabel = null,
                            resultKey = null,
                        )
                    )
                )
            }
        }
    }
}
