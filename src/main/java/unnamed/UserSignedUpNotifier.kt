/*
 * Runs each listener in list order, then emits a SignedUp event through tryEmit without
 * suspending.
 */
package unnamed

class UserSignedUpNotifier(
    val listeners: ArrayList<UserLogoutListener>,
    val userSignedUpChangedListener: UserSignedUpChangedListener
) {

    suspend fun notifyListeners() {
        listeners.forEach { it.invoke() }
        userSignedUpChangedListener.events.tryEmit(UserSignedUpChangedListener.Event.SignedUp())
    }
}
