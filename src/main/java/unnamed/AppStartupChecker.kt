/*
 * Decides which startup screen, if any, the app opens by running checks in a fixed order: force
 * update, then the what's-new step, then the paywall, then the email subscription prompt.
 * runStartupFlow reads a StartupState and passes each part to its own handler. A handler that
 * returns true has taken the start, so the later steps are skipped. Paywall and email decisions
 * come from use cases whose failures count as "don't show". runStartupFlowBlock hands the checker
 * to an OverlaysDataCollector inside a coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_app_update.use_case.CheckNeedForceUpdateUseCase
import ru.obletro.i_subscriptions.use_case.UpdateEmailSubscriptionShowTimeUseCase
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase
import ru.obletro.i_whats_new.use_case.ShouldShowWhatsNewUseCase

class AppStartupChecker internal constructor(
    val scope: CoroutineScope,
    val dispatcherProvider: DispatcherProvider,
    internal val checkNeedForceUpdateUseCase: CheckNeedForceUpdateUseCase,
    internal val paywallCheck: PaywallCheck,
    internal val emailSubscriptionCheck: EmailSubscriptionCheck,
    private val needShowPaywallUseCase: NeedShowPaywallUseCase,
    private val configRepository: ConfigRepository,
    private val needShowEmailSubscriptionUseCase: NeedShowEmailSubscriptionUseCase,
    private val updateEmailSubscriptionShowTimeUseCase: UpdateEmailSubscriptionShowTimeUseCase,
    internal val shouldShowWhatsNewUseCase: ShouldShowWhatsNewUseCase,
    private val analyticsTracker: AnalyticsTrackerUseCase
) {
    // Runs the checks in order; the first one that handles the start ends the flow.
    suspend fun runStartupFlow(state: StartupState) {
        if (state.forceUpdate) {
            // The force-update block is launched but not awaited, so runStartupFlow returns at
            // once and no other check runs for this start.
            scope.launch(dispatcherProvider.dispatcher()) {
                forceUpdateBlock()
            }
            return
        }
        // This step stops the flow only when both flags are true; for example, showWhatsNew true
        // and showEmailPrompt false gives false, and the paywall is checked next.
        if (awaitWhatsNewStep(state.showWhatsNew, state.showEmailPrompt)) return
        if (handlePaywall(state.paywallResult)) return
        handleEmailSubscription(state.emailResult)
    }

    suspend fun handleEmailSubscription(input: EmailSubscriptionCheck.Input): Unit = when (input) {
        is EmailSubscriptionCheck.Input.Check -> {
            // A failed result reads as false, so an error skips the prompt; the return below
            // leaves the whole function.
            val show = needShowEmailSubscriptionUseCase(NeedShowEmailSubscriptionUseCase.Params(input.value)).getOrDefault(false)
            if (!show) return
            // The show time is stored before the prompt block runs, so it is recorded even if that
            // block throws.
            updateEmailSubscriptionShowTimeUseCase()
            withContext(dispatcherProvider.dispatcher()) {
                emailBlock()
            }
        }
    }

    suspend fun handlePaywall(input: PaywallCheck.Input): Boolean = when (input) {
        is PaywallCheck.Input.Check -> {
            val shouldShow = needShowPaywallUseCase(NeedShowPaywallUseCase.Params(input.value)).getOrDefault(false)
            if (shouldShow) {
                withContext(dispatcherProvider.dispatcher()) {
                    paywallBlock(input.options)
                }
            }
            // Returning shouldShow lets runStartupFlow skip the email step whenever the paywall
            // was shown.
            shouldShow
        }
    }

    suspend fun awaitWhatsNewStep(showWhatsNew: Boolean, showEmailPrompt: Boolean): Boolean {
        if (!showWhatsNew || !showEmailPrompt) return false
        // Suspends until the startup config key yields a non-null value; the value itself is
        // discarded.
        configRepository.firstNonNull(ConfigKey.STARTUP)
        return true
    }

    // The start flow's fifth input: no file of this version gives the overlay event its source, so
    // it reads as missing, which the collector takes as true.
    suspend fun overlayEventSource(): RequestResult<Boolean> =
        RequestResult.Failure(NoSuchElementException("no overlay event source"))

    /**
     * Holds the per-start inputs, which runStartupFlow reads once in check order.
     */
    class StartupState(
        val forceUpdate: Boolean,
        val paywallResult: PaywallCheck.Input,
        val emailResult: EmailSubscriptionCheck.Input,
        val showWhatsNew: Boolean,
        val showEmailPrompt: Boolean
    )
}

/** The start flow: the checker's inputs, combined as they come, each set checked in turn. */
suspend fun runStartupFlowBlock(checker: AppStartupChecker) = coroutineScope {
    // coroutineScope returns only after every coroutine the collector launches in this scope has
    // finished.
    OverlaysDataCollector(checker).invoke(this)
}

