package unnamed

import ru.obletro.byair.features.invite_friends.store.InviteFriendsReducer
import ru.obletro.byair.features.invite_friends.store.commands.InviteFriendsCommand

/**
 * The invite-friends store (InviteFriendsVm's InviteFriendsStore): it starts from the loader and
 * reads the referral info once the view model dispatches its ReferralInitAction.
 */
class InviteFriendsStore(
    stateBuilder: InviteFriendsStateBuilder,
    reducer: InviteFriendsReducer,
    commandHandlers: List<BaseFlowUseCase<in InviteFriendsCommand, *, *>>,
) : MviFeature<ReferralScreenState, ReferralAction, ReferralEffect> by Store(
    stateBuilder.build(),
    emptyList<InviteFriendsCommand>(),
    commandHandlers,
    reducer,
)
