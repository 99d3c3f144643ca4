/*
 * Handles intents for a friends-invite screen controller. process sends each intent to navigation,
 * a dialog, a toast or error display, using the router and strings from the controller's
 * environment. Dialogs go through showDialog, which dismisses before opening an OK dialog. The
 * connected case publishes a change event before its toast and then closes the screen.
 */
package unnamed

import com.norraren.android.R

class FriendsInviteHandler(
    flightDetailsState: FlightDetailsState,
    repository: FriendsRepository,
    effects: FriendsEffects,
    val dialogFactory: DialogProvider,
) : BaseController<FriendsIntent, ViewState, FriendsEffects, FriendsEffects>(
    ViewState(),
    flightDetailsState,
    effects,
) {

    val permits = InvitePermits(1)

    init {
            install(
            IndexedAction(7, 0.toByte()),
        )
    }

    /**
     * Always returns Unit. The when has no else branch, so an intent of any other type does
     * nothing.
     */
    override suspend fun process(intent: FriendsIntent): Any? {
        when (intent) {
            is Placeholder10 -> environment.router.closeScreen(true)
            is ShareInviteIntent -> environment.router.navigateTo((dialogFactory as DialogProviderImpl).inviteScreen())
            is SelfInviteIntent -> showDialog(
                title = environment.strings.getString(R.string.byair_friends_self_invite_title),
                description = environment.strings.getString(R.string.byair_friends_self_invite_description),
            )
            is InviteExhaustedIntent -> showDialog(
                title = environment.strings.getString(R.string.byair_friends_invite_exhausted_title),
                description = environment.strings.getString(R.string.byair_friends_invite_exhausted_description),
            )
            is AlreadyFriendsIntent -> {
                (toaster() as ToastPresenter).show(
                    0,
                    environment.strings.getString(R.string.byair_friends_already_friends),
                )
                // After the toast the screen closes with true, as it does for the plain close
                // intent; the connected path closes with false.
                environment.router.closeScreen(true)
            }
            is ConnectedIntent -> showConnectedToast(intent.friend())
            is ErrorIntent -> showError(intent.error())
        }
        return Unit
    }

    suspend fun showDialog(title: String, description: String) {
        val router = environment.router
        // Both commands go into one execute call in this order: DismissCommand(false) first, then
        // a dialog whose button text is the common OK string.
        router.execute(
            arrayOf<ResultFactory<ViewState>>(
                DismissCommand(false),
                DialogCommand(
                    (dialogFactory as DialogProviderImpl).createDialog(
                        title,
                        description,
                        environment.strings.getString(R.string.common_ok_text),
                    ),
                    0,
                ),
            )
        )
    }

    suspend fun showConnectedToast(friend: ConnectedFriend) {
        // FriendsChangedEvent is published first. The toast then shows the friend's name through a
        // format string, and the screen closes last.
        eventBus.publish(FriendsChangedEvent())
        (toaster() as ToastPresenter).show(
            0,
            environment.strings.getString(
                R.string.byair_friends_connected_toast_arg,
                friend.name(),
            ),
        )
        environment.router.closeScreen(false)
    }

}
