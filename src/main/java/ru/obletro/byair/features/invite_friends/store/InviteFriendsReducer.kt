package ru.obletro.byair.features.invite_friends.store

import ru.obletro.byair.features.invite_friends.store.commands.InviteFriendsCommand
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.InviteFriendsStateBuilder
import unnamed.ReferralAction
import unnamed.ReferralEffect
import unnamed.ReferralInitAction
import unnamed.ReferralScreenAction
import unnamed.ReferralScreenState
import unnamed.RequestResult

/**
 * The invite-friends store's reducer: the start and a retry read the referral info, whose result
 * becomes the rows or the error; the rows' actions copy or share the link (the code while there is
 * no link), open the FAQ or the rewards; back closes the screen.
 */
class InviteFriendsReducer(
    private val stateBuilder: InviteFriendsStateBuilder,
) : BaseReducer<ReferralScreenState, ReferralAction, InviteFriendsCommand, ReferralEffect>() {

    override fun reduce(
        sink: CommandSink<ReferralScreenState, InviteFriendsCommand, ReferralEffect>,
        event: ReferralAction,
    ) {
        when (event) {
            is ReferralInitAction, is ReferralScreenAction.Retry -> {
                sink.state = stateBuilder.build()
                sink.sendCommands(InviteFriendsCommand.LoadReferralInfo())
            }
            is ReferralScreenAction.Loaded -> when (val result = event.result) {
                is RequestResult.Success -> sink.state = stateBuilder.buildData(result.value.value)
                is RequestResult.Failure -> {
                    // A failed reading keeps rows already shown; the error screen is for when
                    // nothing was read.
                    if (sink.state !is ReferralScreenState.Loaded) sink.state = stateBuilder.buildError()
                    sink.sendEffects(ReferralEffect.ShowError(result.error))
                }
            }
            is ReferralScreenAction.CopyLink -> shareText(sink)?.let { sink.sendEffects(ReferralEffect.CopyLink(it)) }
            is ReferralScreenAction.Share -> shareText(sink)?.let { sink.sendEffects(ReferralEffect.Share(it)) }
            is ReferralScreenAction.OpenFaq -> sink.sendEffects(ReferralEffect.OpenFaq())
            is ReferralScreenAction.ClaimRewards -> sink.sendEffects(ReferralEffect.ClaimRewards())
            is ReferralScreenAction.Back -> sink.sendEffects(ReferralEffect.PlayMotion())
            else -> Unit
        }
    }

    private fun shareText(sink: CommandSink<ReferralScreenState, InviteFriendsCommand, ReferralEffect>): String? {
        val info = (sink.state as? ReferralScreenState.Loaded)?.referralInfo ?: return null
        return info.link ?: info.code
    }
}
