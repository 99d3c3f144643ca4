package unnamed

import com.norraren.android.R
import ru.obletro.domain.user.UserReferralInfo
import ru.obletro.uikit.TextSource

/**
 * Builds the invite-friends screen's states: the loader it opens with, the programme's rows once
 * the referral info is read, or the error.
 */
class InviteFriendsStateBuilder {

    private val toolbar = ToolbarState(TextSource.ResourceIdSource(R.string.toolbar_title))

    fun build(): ReferralScreenState = ReferralScreenState.Loading(toolbar = toolbar)

    fun buildData(info: UserReferralInfo): ReferralScreenState = ReferralScreenState.Loaded(
        toolbar = toolbar,
        items = buildList {
            add(ListItem2.Annotated(TextSource.ResourceIdSource(R.string.invite_friends_lifetime_description)))
            add(ListItem2.TwoTexts(TextSource.ResourceIdSource(R.string.referral_code), TextSource.StringSource(info.code)))
            add(ListItem2.TwoTexts(TextSource.ResourceIdSource(R.string.invite_friends_joined), TextSource.StringSource(info.count.toString())))
            add(ListItem2.TwoTexts(TextSource.ResourceIdSource(R.string.invite_friends_balance), TextSource.StringSource(info.milesBalance.toString())))
            add(ListItem2.ListItemDivider)
            add(ListItem2.Action(TextSource.ResourceIdSource(R.string.invite_friends_copy_link), InviteFriendsViewEvent.CopyLinkClick))
            add(ListItem2.Action(TextSource.ResourceIdSource(R.string.common_share), InviteFriendsViewEvent.ShareClick))
            add(ListItem2.Action(TextSource.ResourceIdSource(R.string.invite_friends_faq), InviteFriendsViewEvent.FaqClick))
            add(ListItem2.Button(TextSource.ResourceIdSource(R.string.invite_friends_use_miles), InviteFriendsViewEvent.ClaimRewardsClick))
            if (info.referrals.isNotEmpty()) {
                add(ListItem2.ListItemDivider)
                add(ListItem2.Plain(TextSource.ResourceIdSource(R.string.invite_friends_referrals_title)))
                info.referrals.forEach {
                    add(ListItem2.TwoTexts(TextSource.StringSource(it.name), TextSource.StringSource(it.earnedMiles.toString())))
                }
            }
        },
        referralInfo = info,
    )

    fun buildError(): ReferralScreenState = ReferralScreenState.Failed(
        toolbar = toolbar,
        error = AppErrorModel(
            TextSource.ResourceIdSource(R.string.error_common_title),
            TextSource.ResourceIdSource(R.string.error_loading),
            ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
        ),
    )
}
