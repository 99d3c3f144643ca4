package unnamed

import kotlin.jvm.JvmStatic

/**
 * This class is used to describe available social networks
 *
 * @property identifier is a string used as a unique identifier of the social network
 */
enum class SocialNetwork(private val identifier: String) {

    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    /**
     * Returns the identifier, so toString round-trips through fromString.
     */
    override fun toString(): String = identifier

    /**
     * Unknown or null identifiers fall back to FACEBOOK rather than failing; matching is case
     * sensitive.
     */
    companion object {
        @JvmStatic
        fun fromString(socialNetworkIdentifier: String?): SocialNetwork =
            values().firstOrNull { it.identifier == socialNetworkIdentifier } ?: FACEBOOK
    }
}
