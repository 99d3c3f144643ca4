package unnamed

/**
 * Runs when the user logs out, to clear what a module keeps for the user.
 */
interface UserLogoutListener {

    suspend operator fun invoke()
}
