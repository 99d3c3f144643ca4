/*
 * Drives the invite-friends screen through BaseTeaAppVm. It starts in a Loading state with the
 * toolbar title and dispatches an init action on construction. It also maps each view event to a
 * ReferralAction and dispatches it. Effects reach handleEffect, which carries them out: it opens
 * the FAQ link, copies or shares text, navigates back or on to claim-rewards, and handles errors.
 */
package ru.obletro.byair.features.invite_friends

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.ClaimReferralRewardsRoute
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.IntentActionsManager
import unnamed.InviteFriendsEventMapper
import unnamed.InviteFriendsStateBuilder
import unnamed.InviteFriendsStore
import unnamed.InviteFriendsViewEvent as InviteFriendsViewOutEvent
import unnamed.ReferralAction
import unnamed.ReferralEffect
import unnamed.ReferralInitAction
import unnamed.ReferralScreenState
import unnamed.ToolbarState
import unnamed.navigateTo
import unnamed.navigateBack

class InviteFriendsVm(
    deps: AppDeps,
    stateBuilder: InviteFriendsStateBuilder,
    store: InviteFriendsStore,
    params: InviteFriendsRoute.Params,
    val intentActionsManager: IntentActionsManager,
) : BaseTeaAppVm<
        ReferralScreenState,
        ReferralAction,
        ReferralEffect>(
    initialState = ReferralScreenState.Loading(toolbar = ToolbarState(TextSource.ResourceIdSource(R.string.toolbar_title))),
    deps = deps,
    store = store,
) {

    /**
     * Used by onViewEvent to translate each view event into a store action.
     */
    val eventMapper = InviteFriendsEventMapper()

    init {
        // Runs during construction, so the store receives the init action before any view event.
        dispatch(ReferralInitAction())
    }

    fun onViewEvent(event: InviteFriendsViewOutEvent) {
        // Every view event goes through the mapper; nothing is dispatched directly.
        dispatch(eventMapper.map(event))
    }

    override suspend fun handleEffect(effect: ReferralEffect) {
        when (effect) {
            is ReferralEffect.OpenFaq -> intentActionsManager.openUrl(
                url = "https://app.example/faq#referal",
                onError = ::onError
            )

            is ReferralEffect.CopyLink -> {
                // The copy happens first; the confirmation message, built from resources, is shown
                // afterwards.
                intentActionsManager.copyToClipboard(effect.text)
                dependencies.messages().show(
                    0,
                    deps.resources.getString(R.string.message_link_copied)
                )
            }

            is ReferralEffect.Share -> {
                // Share failures go to onError, just like failures when opening the FAQ URL.
                intentActionsManager.shareText(effect.text, onError = ::onError)
            }

            is ReferralEffect.PlayMotion -> deps.router.navigateBack(true)
            is ReferralEffect.ClaimRewards -> {
                // Opens claim-rewards with default-constructed params, so no data is passed from
                // this screen.
                deps.router.navigateTo(
                    ClaimReferralRewardsRoute(
                        ClaimReferralRewardsRoute.ClaimReferralRewardsParams()
                    )
                )
            }
            is ReferralEffect.ShowError -> handleError(effect.error)
        }
    }
}
