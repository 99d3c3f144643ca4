package unnamed

import ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands.ClaimReferralRewardsCommand

/**
 * The claim referral rewards store (ClaimReferralRewardsVm's): it starts on the loader and reads
 * the rewards once the view model dispatches its InitialEffect.
 */
internal class ClaimReferralRewardsStore(
    stateBuilder: ClaimReferralRewardsStateBuilder,
    reducer: ClaimReferralRewardsReducer,
    commandHandlers: List<BaseFlowUseCase<in ClaimReferralRewardsCommand, *, *>>,
) : MviFeature<ClaimReferralRewardsViewState, Any, ScreenState> by Store(
    stateBuilder.build(),
    emptyList<ClaimReferralRewardsCommand>(),
    commandHandlers,
    reducer,
)

/** The claim referral rewards screen's first state: the loader under the screen's title. */
class ClaimReferralRewardsStateBuilder {
    fun build(): ClaimReferralRewardsViewState =
        ClaimReferralRewardsViewState.Loading(ToolbarState(ru.obletro.uikit.TextSource.ResourceIdSource(com.norraren.android.R.string.invite_friends_use_miles)))
}

/** Held by the claim referral rewards view model; nothing reads it. */
class ResultRelay
