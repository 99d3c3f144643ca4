package unnamed

/**
 * Told by the socials details screen what it shows and which contact the user opens, so the screen
 * that opened it can react (its analytics, for one). It is registered in SocialLinkRegistry under
 * the screen's title.
 */
interface SocialLinkOpener {

    /**
     * The screen for name was opened (network null), or one of its contacts was opened.
     */
    suspend fun open(name: String, network: SocialNetwork? = null)

    enum class SocialNetwork {
        Phone,
        Web,
        Instagram,
        Twitter,
        Facebook,
        Reddit,
        Telegram,
    }
}
