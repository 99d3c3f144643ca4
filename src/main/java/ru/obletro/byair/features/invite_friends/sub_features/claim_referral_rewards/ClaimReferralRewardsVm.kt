package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.uikit.TextSource

import unnamed.AppDeps
import unnamed.ClaimReferralRewardsStateBuilder
import unnamed.ClaimReferralRewardsStore
import unnamed.ClaimRewardsEffects
import unnamed.InitialEffect
import unnamed.RequestResultData
import unnamed.ResultRelay
import unnamed.ScreenState as ScreenState3
import unnamed.ToolbarState
import unnamed.ViewState2
import unnamed.navigateBack
import unnamed.showDialog

internal class ClaimReferralRewardsVm(
    deps: AppDeps,
    stateBuilder: ClaimReferralRewardsStateBuilder,
    store: ClaimReferralRewardsStore,
    params: ClaimReferralRewardsRoute.ClaimReferralRewardsParams
) : BaseTeaAppVm<ViewState2, ClaimRewardsEffects, ScreenState3>(
    ViewState2.Loading(
        toolbar = ToolbarState(TextSource.ResourceIdSource(2131952709))
    ),
    deps,
    store
) {
    internal val resultRelay = ResultRelay()

    init {
        // The key must match the requestKey given to the alert below and the branch in
        // handleRequestResult, or the dialog answer is never delivered.
        registerRequestKey("RequestKeyClaimReward")
        runEffect(InitialEffect())

        launchInScope {
            // Results are collected for the whole scope of the view model, so an alert answer that
            // arrives later is still handled.
            resultHandler.observeResults().collect(::handleRequestResult)
        }
    }

    override suspend fun handleEvent(screenState: ScreenState3) {
        when (screenState) {
            is ScreenState3.Loading -> deps.router.navigateBack(true)
            is ScreenState3.Failure -> showError(screenState.error)

            is ScreenState3.Titled -> {
                deps.router.showDialog(
                    CommonAlertRoute(
                        CommonAlertRoute.AlertParams(
                            title = screenState.title,
                            message = deps.resourcesManager.getString(
                                2131952695,
                                deps.resourcesManager.getQuantityString(2131820562, screenState.index, screenState.index)
                            ),
                            positiveLabel = deps.resourcesManager.getString(2131952145),
                            negativeLabel = deps.resourcesManager.getString(2131951966),
                            resultKey = "RequestKeyClaimReward"
                        )
                    )
                )
            }
        }
    }

    private fun handleRequestResult(requestResult: RequestResultData) {
        when(requestResult.key) {
            "RequestKeyClaimReward" -> {
                // The cast assumes this key only ever carries an AlertResult; any other payload
                // throws. A negative answer dispatches nothing.
                if ((requestResult.data as CommonAlertRoute.AlertResult).isPositive()) {
                    dispatchEffect(ClaimRewardsEffects.Effect.Claimed())
                }
            }
        }
    }

    companion object
}
