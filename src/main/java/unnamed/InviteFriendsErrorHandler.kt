/*
 * Adapts the invite-friends view model into a (Throwable) -> Unit callback that forwards every
 * error to handleError.
 */
package unnamed

import ru.obletro.byair.features.invite_friends.InviteFriendsVm

class InviteFriendsErrorHandler(
    private val receiver: InviteFriendsVm,
) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
