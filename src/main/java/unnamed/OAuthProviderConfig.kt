package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class OAuthProviderConfig() {
    @Required
    val provider: String = "google"
}
