package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.domain.mediator.user.OnReferralRewardClaimedRequestImpl
import ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.ClaimReferralRewardsRoute
import ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.ClaimReferralRewardsVm
import ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands.ClaimRewardCommandHandler
import ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands.LoadReferralRewardsCommandHandler
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase
import ru.obletro.i_user.use_case.GetUserReferralRewardsUseCase

/**
 * The claim referral rewards module's definitions (ClaimReferralRewardsFeature's, kind 0): in the
 * screen's scope the view model (taking the route's params as its one parameter), its state
 * builder, reducer and store over the load and claim handlers.
 */
internal class ClaimReferralRewardsModule(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<ClaimReferralRewardsVm> {
            scoped { (params: ClaimReferralRewardsRoute.ClaimReferralRewardsParams) ->
                ClaimReferralRewardsVm(get(), get(), get(), params)
            }
            scoped { ClaimReferralRewardsStateBuilder() }
            scoped { ClaimReferralRewardsReducer(get(), get(), androidContext().resources, androidContext().resources) }
            scoped {
                ClaimReferralRewardsStore(
                    get(),
                    get(),
                    listOf(
                        LoadReferralRewardsCommandHandler(GetUserReferralRewardsUseCase(get())),
                        ClaimRewardCommandHandler(ClaimReferralRewardUseCase(get(), get(), OnReferralRewardClaimedRequestImpl(get()))),
                    ),
                )
            }
        }
    }
}
