package unnamed

/**
 * What GoogleSignInUseCase is asked to do: its kind of sign-in (written from the use case's calls).
 */
class GoogleSignInRequest(private val type: GoogleSignInType) {
    fun signInType(): GoogleSignInType = type
}

/**
 * The scopes to ask Google for and, where the caller already holds one, the server auth code, which
 * skips Google's authorization.
 */
sealed class GoogleSignInType(private val scopes: List<GoogleScopeProvider>, private val token: String?) {
    fun scopes(): List<GoogleScopeProvider> = scopes
    fun token(): String? = token
}

/**
 * Its scopes are always asked for, and its code goes to the e-mail import's endpoint.
 */
class ScopedGoogleSignIn(scopes: List<GoogleScopeProvider>, token: String?) : GoogleSignInType(scopes, token)

/**
 * Its scopes are asked for only while the remote flag gmail_scope_by_default_enabled is on.
 */
class DefaultGoogleSignIn(scopes: List<GoogleScopeProvider>, token: String?) : GoogleSignInType(scopes, token)
