/*
 * Holds the Facebook access token, a nullable authentication token, and the recently granted and
 * recently denied permission sets.
 */
package unnamed

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

internal data class LoginResult @JvmOverloads constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken?,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>,
)
