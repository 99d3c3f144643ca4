package ru.obletro.byair.features.invite_friends.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_user.use_case.GetUserReferralInfoUseCase
import unnamed.BaseFlowUseCase
import unnamed.ReferralScreenAction
import unnamed.RequestType

/**
 * Each reading of the referral info (the stored one, then the network's) becomes one Loaded
 * action.
 */
class InviteFriendsLoadReferralInfoCommandHandler(
    private val getUserReferralInfoUseCase: GetUserReferralInfoUseCase,
) : BaseFlowUseCase<InviteFriendsCommand, InviteFriendsCommand.LoadReferralInfo, ReferralScreenAction.Loaded>(
    InviteFriendsCommand.LoadReferralInfo::class
) {

    override suspend fun doWork(command: InviteFriendsCommand.LoadReferralInfo): Flow<ReferralScreenAction.Loaded> =
        getUserReferralInfoUseCase(GetUserReferralInfoUseCase.Params(RequestType.Default))
            .map { ReferralScreenAction.Loaded(it) }
}
