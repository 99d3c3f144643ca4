package unnamed

/**
 * Refreshes the user's subscription status, from the server when [forceRemote] is set.
 */
interface UpdateUserSubscriptionStatusRequest {
    suspend operator fun invoke(forceRemote: Boolean): RequestResult<Unit>
}
