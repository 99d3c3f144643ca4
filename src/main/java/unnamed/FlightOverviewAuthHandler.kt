/*
 * Authenticates from an AuthContext: with no token it stores the auth result and returns that
 * store result; otherwise it binds an owner through the identity session, returns a bind failure's
 * error, and on success returns the router's navigation result.
 */
package unnamed

internal class FlightOverviewAuthHandler(
    private val authClient: IdentitySession,
    private val sessionStore: SessionStore,
    private val dispatcher: ScopeProvider,
    private val navigator: NavigationController,
) : BaseInteractor() {
    suspend fun authenticate(context: AuthContext): Result<Unit> {
        // Without a token the auth result is only stored
        if (context.token() == null) {
            return sessionStore.store(context.authResult())
        }
        // The second argument is true for every status except Denied; the trailing lambda returns
        // its argument unchanged.
        val bindResult = authClient.bindOwner2(
            context.authResult().kind,
            context.authResult().status !is AuthResult.Status.Denied,
            context.options(),
            OwnerBindSource.AuthOutcome,
        ) { it }
        if (bindResult is OwnerBindFailure) {
            return Result.failure(bindResult.error)
        }
        return navigator.router.navigate()
    }
}
