package unnamed

import ru.obletro.domain.user.UserReferralInfo

/**
 * The invite-friends store's actions besides its opening ReferralInitAction: the screen's events
 * (as InviteFriendsEventMapper maps them) and the referral info's load result.
 */
sealed interface ReferralScreenAction : ReferralAction {
    class Back : ReferralScreenAction
    class Retry : ReferralScreenAction
    class CopyLink : ReferralScreenAction
    class Share : ReferralScreenAction
    class OpenFaq : ReferralScreenAction
    class ClaimRewards : ReferralScreenAction
    class Loaded(val result: RequestResult<Wrapper<UserReferralInfo>>) : ReferralScreenAction
}
