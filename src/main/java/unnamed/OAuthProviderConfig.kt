/*
 * Serializable config whose provider defaults to "google" and, being @Required, must be present in
 * decoded input.
 */
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
class OAuthProviderConfig() {
    @Required
    val provider: String = "google"
}
