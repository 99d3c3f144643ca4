package unnamed

/**
 * Whether a user is logged in; the sync and the push token update skip their work when not.
 */
interface CheckUserLoggedInRequest {
    suspend operator fun invoke(): RequestResult<Boolean>
}
