/*
 * Decides on each app launch whether to show the newsletter subscription offer. It first raises
 * the stored launch counter. It then gathers the subscription status, the remote-config launch
 * threshold and the stored user actions, and combines them into one result. Last, it resets the
 * counter once it has reached the threshold.
 */
package ru.obletro.i_subscriptions.use_case.show_email_subscription.commands

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsDTO
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.feature_request.HasUserSubscriptionToNewsLetterRequest
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase
import unnamed.RequestResult as Result2
import unnamed.RemoteConfigProvider as ThemeRepository
import unnamed.combineResults
import unnamed.getOrDefault

private const val REMOTE_CONFIG_KEY_SHOW_NEWS_LETTER = "newsletter_every_launch"

class NeedShowEmailSubscriptionAppLaunchCommand constructor(
    private val remoteConfigProvider: ThemeRepository,
    private val storage: EmailSubscriptionUserActionsPreferencesStorage,
    private val hasUserSubscriptionToNewsLetterRequest: HasUserSubscriptionToNewsLetterRequest,
) : NeedShowEmailSubscriptionCommand<NeedShowEmailSubscriptionUseCase.Target.AfterAppLaunch> {

    override suspend fun invoke(
        type: NeedShowEmailSubscriptionUseCase.Target.AfterAppLaunch,
    ): Result2<Boolean> {
        // Counted before the user actions are read, so the check below can see the current launch.
        incrementAppLaunchCount()
        val userHasSubscription = hasUserSubscriptionToNewsLetterRequest.invoke()
        val requiredLaunchAmount = remoteConfigProvider.getInt(REMOTE_CONFIG_KEY_SHOW_NEWS_LETTER)
        val actions = getUserActions()

        val shouldShowSubscription = coroutineScope {
            combineResults(
                userHasSubscription,
                requiredLaunchAmount,
                actions,
            ) { hasSubscription: Boolean, launchAmount: Int, userActions: EmailSubscriptionUserActionsDTO ->
                when {
                    hasSubscription -> {
                        false
                    }
                    // Too few launches suppress the offer; with a threshold of 3, counts 1 and 2
                    // give false and 3 passes on to the next check.
                    userActions.appLaunches < launchAmount -> {
                        false
                    }
                    // Caps the offer at MaxTimesShown displays; this command only reads timesShown
                    // and never writes it.
                    userActions.timesShown >= MaxTimesShown -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
        }
        // Runs after the decision, so the launch that reaches the threshold is counted first; with
        // a threshold of 3, the counter goes 1, 2, 3 and is then reset to 0, and the offer can
        // return only after another full run of launches.
        dropAppLaunchesIfNeeded()
        return shouldShowSubscription
    }

    /**
     * A missing stored value falls back to a default DTO, so this result is always a success.
     */
    private suspend fun getUserActions(): Result2<EmailSubscriptionUserActionsDTO> = Result2.success(
        storage.asFlow.firstOrNull()?.value ?: EmailSubscriptionUserActionsDTO(),
    )

    private suspend fun incrementAppLaunchCount() {
        storage.update {
            it.copy(appLaunches = it.appLaunches + 1)
        }
    }

    // Resets the launch counter once it has reached the configured amount
    private suspend fun dropAppLaunchesIfNeeded() {
        // If the config value is unavailable, getOrDefault yields null and the method returns,
        // leaving the counter unchanged.
        val configAmount = remoteConfigProvider
            .getInt(REMOTE_CONFIG_KEY_SHOW_NEWS_LETTER)
            .getOrDefault(null)
            ?: return
        storage.update {
            it.copy(appLaunches = if (it.appLaunches >= configAmount) 0 else it.appLaunches)
        }
    }

    private companion object {
        const val MaxTimesShown = 3
    }
}
