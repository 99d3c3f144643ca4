package unnamed

/**
 * Refreshes the logged-in user's profile; returns a RequestResult with no payload.
 */
interface UpdateUserProfileRequest {
    suspend operator fun invoke(): RequestResult<Unit>
}
