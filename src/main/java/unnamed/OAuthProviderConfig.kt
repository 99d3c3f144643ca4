package unnamed

import kotlinx.serialization.Required

@KotlinxSerializable
class OAuthProviderConfig() {
    @Required
    val provider: String = "google"
}
