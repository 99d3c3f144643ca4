/*
 * Holds the alert's texts as state built once from AlertParams, and turns each user choice into a
 * result plus a back navigation through handleAction.
 */
package ru.obletro.byair.features.common_alert

import ru.obletro.byair.core.vm.BaseAppVm
import unnamed.AppDeps
import unnamed.ViewModelEvent
import unnamed.navigateBack

/**
 * resultKey stays out of the state; only handleAction reads it.
 */
class CommonAlertVm(deps: AppDeps, private val params: CommonAlertRoute.AlertParams) :
    BaseAppVm<CommonAlertState, ViewModelEvent>(
        CommonAlertState(
            title = params.title,
            message = params.message,
            positiveLabel = params.positiveLabel,
            negativeLabel = params.negativeLabel
        ), deps
    ) {

    // Dismiss is reported only once
    private var dismissRequested = false

    fun onDismissClicked() {
        if (!dismissRequested) {
            dismissRequested = true
            handleAction(CommonAlertRoute.AlertResult.Dismiss)
        }
    }

    /**
     * Unlike dismiss, the buttons have no guard, so every tap sends a result and a navigation
     * request.
     */
    fun onPositiveButtonClicked() {
        handleAction(CommonAlertRoute.AlertResult.Positive)
    }

    fun onNegativeButtonClicked() {
        handleAction(CommonAlertRoute.AlertResult.Negative)
    }

    fun handleAction(action: CommonAlertRoute.AlertResult) {
        // With no resultKey nothing is sent, but the alert still navigates back below, without
        // animation.
        params.resultKey?.let {
            sendResult(it, action)
        }

        launchSafe {
            deps.router.navigateBack(
                animated = false
            )
        }
    }
}
