package unnamed

/**
 * Openers registered by the screens that open a socials details screen, by that screen's title.
 * One registry is shared by both sides; the details screen removes its entry when it closes.
 */
class SocialLinkRegistry {
    val links: MutableMap<String, SocialLinkOpener> = mutableMapOf()
}
