/*
 * Runs the rate-app screen. At start it sends the launch source to the store and listens for
 * dialog results under one key. Store effects then close the screen, open the store page, report
 * errors or show a confirmation alert. The alert's answer comes back through results() to
 * handleRequestResult, which opens the support chat or the store and then closes this route.
 */
package ru.obletro.byair.features.rate_app

import kotlinx.coroutines.delay
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.rate_app.data.RateAppViewOutEvent
import unnamed.AppDeps
import unnamed.IntentActionsManager
import unnamed.RateAppEffect
import unnamed.RateAppInitEvent
import unnamed.RateAppResultHolder
import unnamed.RateAppState
import unnamed.RateAppStateBuilder
import unnamed.RateAppStore
import unnamed.RequestResultData
import unnamed.SupportChatManager
import unnamed.closeRoute
import unnamed.navigateBack
import unnamed.showDialog

internal class RateAppVm(
    deps: AppDeps,
    stateBuilder: RateAppStateBuilder,
    store: RateAppStore,
    params: RateAppRoute.RateAppParams,
    private val intentActionsManager: IntentActionsManager,
    private val supportChatManager: SupportChatManager
) : BaseTeaAppVm<RateAppState, Any, RateAppEffect>(
    stateBuilder.build(), deps, store
) {

    val resultHolder = RateAppResultHolder()

    init {
        dispatch(RateAppInitEvent(params.source))
        // The alert built in handleEffect uses the same key, so its answer reaches results().
        registerRequestKeys(RESULT_KEY)

        launchLoop {
            results().collect(::handleRequestResult)
        }
    }

    /** The sheet's buttons go to the store. */
    fun onViewEvent(event: RateAppViewOutEvent) {
        dispatch(event)
    }

    private suspend fun handleRequestResult(result: RequestResultData) {
        // Results under other keys are ignored, and the screen stays open.
        if (result.key != RESULT_KEY) return
        // The cast throws if data sent under this key is not an AlertResult.
        val alertResult = result.data as CommonAlertRoute.AlertResult
        if (alertResult.isNegative) {
            supportChatManager.openSupportChat(SupportChatManager.ChatSource.Rating(), ::onError)
            // Waits one second after asking for the chat before the route is closed below.
            delay(1000L)
        } else if (alertResult.isPositive) {
            intentActionsManager.openAppInStore(::onError)
        }

        // Any answer to the alert closes this screen
        deps.router.closeRoute("RateAppRoute")
    }

    /**
     * Turns store effects into navigation and dialogs, and sends BaseEffect to the shared error
     * handling.
     */
    override suspend fun handleEffect(effect: RateAppEffect) {
        when (effect) {
            is RateAppEffect.Close -> deps.router.navigateBack(false)
            is RateAppEffect.OpenStore -> intentActionsManager.openAppInStore(::onError)
            is RateAppEffect.BaseEffect -> handleError(effect.effect)
            is RateAppEffect.ShowAlert -> {
                val resources = deps.resources
                deps.router.showDialog(CommonAlertRoute(
                        params = CommonAlertRoute.AlertParams(
                            title = resources.getString(R.string.rate_app_title),
                            message = resources.getString(R.string.rate_app_description),
                            positiveLabel = resources.getString(R.string.rate_app_rate),
                            negativeLabel = resources.getString(R.string.rate_app_feedback),
                            resultKey = RESULT_KEY
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Used for registration, the alert's resultKey and the filter in handleRequestResult.
         */
        private const val RESULT_KEY = "RequestKeyFeedback"
    }

}
