package unnamed

import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteStoreResult

/**
 * The friends invite store's loaded invite: each value of GetFriendsInviteUseCase.
 */
class InviteLoaded(val result: RequestResult<Wrapper<InviteRequest>>) : FriendsInviteStoreResult
