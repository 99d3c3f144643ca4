package unnamed

/**
 * The invite-friends store's news, as InviteFriendsVm handles them.
 */
sealed interface ReferralEffect {
    class OpenFaq : ReferralEffect
    class CopyLink(val text: String) : ReferralEffect
    class Share(val text: String) : ReferralEffect
    class PlayMotion : ReferralEffect
    class ClaimRewards : ReferralEffect
    class ShowError(val error: Throwable) : ReferralEffect
}
