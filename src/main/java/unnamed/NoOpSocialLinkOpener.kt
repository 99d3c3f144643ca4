package unnamed

/**
 * The opener used when nothing is registered for a socials screen: it ignores every call.
 */
class NoOpSocialLinkOpener : SocialLinkOpener {
    override suspend fun open(name: String, network: SocialLinkOpener.SocialNetwork?) = Unit
}
