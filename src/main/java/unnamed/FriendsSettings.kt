package unnamed

import kotlinx.serialization.Serializable

/**
 * The user's friends share settings, as the share settings response gives them
 * (FriendsShareSettingsResponseObj); the lowered repository (unnamed/FriendsRepository2.kt) stores
 * them under "friends_share_settings".
 */
@Serializable
data class FriendsSettings(
    val shareMyFlights: Boolean,
    val shareFlightStats: Boolean,
)
