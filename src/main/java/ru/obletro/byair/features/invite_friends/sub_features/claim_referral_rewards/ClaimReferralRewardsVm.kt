/*
 * Runs the claim-referral-rewards screen on BaseTeaAppVm. It starts in a Loading view state with a
 * resource-titled toolbar, dispatches InitialEffect on creation and turns screen taps into store
 * events. handleEffect maps the store's screen states to router actions: going back, error
 * handling, or a confirm dialog. The dialog's answer returns under "RequestKeyClaimReward" through
 * results(), and a positive answer dispatches Claimed.
 */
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
import unnamed.ReferralRewardsViewEvent
import unnamed.ResultRelay
import unnamed.RewardSelected
import unnamed.RewardsRequested
import unnamed.ScreenState
import unnamed.ToolbarState
import unnamed.ClaimReferralRewardsViewState
import unnamed.navigateBack
import unnamed.showDialog

internal class ClaimReferralRewardsVm(
    deps: AppDeps,
    stateBuilder: ClaimReferralRewardsStateBuilder,
    store: ClaimReferralRewardsStore,
    params: ClaimReferralRewardsRoute.ClaimReferralRewardsParams
) : BaseTeaAppVm<ClaimReferralRewardsViewState, ClaimRewardsEffects, ScreenState>(
    ClaimReferralRewardsViewState.Loading(
        toolbar = ToolbarState(TextSource.ResourceIdSource(2131952709))
    ),
    deps,
    store
) {
    internal val resultRelay = ResultRelay()

    init {
        // This key must match the dialog's resultKey and the branch in handleRequestResult, or the
        // answer is never handled.
        registerRequestKeys("RequestKeyClaimReward")
        // The first load is dispatched once per instance. Retry later sends this same effect
        // again.
        dispatch(InitialEffect())

        launchLoop {
            // Runs for the view model's life and passes each returned dialog result to
            // handleRequestResult.
            results().collect(::handleRequestResult)
        }
    }

    // The screen's taps become the store's events: back closes, retry reads again, a card asks to
    // confirm its reward.
    fun onViewEvent(event: ReferralRewardsViewEvent) {
        // Back does not navigate here. It only dispatches RewardsRequested, and any navigation
        // comes later through handleEffect.
        when (event) {
            is ReferralRewardsViewEvent.OnBackClicked -> dispatch(RewardsRequested())
            is ReferralRewardsViewEvent.OnRetryClicked -> dispatch(InitialEffect())
            is ReferralRewardsViewEvent.OnRewardClicked -> dispatch(RewardSelected(event.item.id))
        }
    }

    override suspend fun handleEffect(screenState: ScreenState) {
        when (screenState) {
            is ScreenState.Loading -> deps.router.navigateBack(true)
            is ScreenState.Failure -> handleError(screenState.error)

            is ScreenState.Titled -> {
                // The plural string is chosen by screenState.index and also takes it as its format
                // argument. For example, index 3 picks the form for 3 and fills in 3. That text
                // then fills the outer message string.
                deps.router.showDialog(
                    CommonAlertRoute(
                        CommonAlertRoute.AlertParams(
                            title = screenState.title,
                            message = deps.resources.getString(
                                2131952695,
                                deps.resources.getQuantityString(2131820562, screenState.index, screenState.index)
                            ),
                            positiveLabel = deps.resources.getString(2131952145),
                            negativeLabel = deps.resources.getString(2131951966),
                            resultKey = "RequestKeyClaimReward"
                        )
                    )
                )
            }
            // Another version's screen states share the sealed type; this store sends none of them.
            else -> Unit
        }
    }

    private fun handleRequestResult(requestResult: RequestResultData) {
        // Results under any other key are ignored.
        when(requestResult.key) {
            "RequestKeyClaimReward" -> {
                // The cast assumes this key always carries an AlertResult; any other type throws
                // ClassCastException. A negative answer dispatches nothing.
                if ((requestResult.data as CommonAlertRoute.AlertResult).isPositive) {
                    dispatch(ClaimRewardsEffects.Effect.Claimed())
                }
            }
        }
    }

    companion object
}
