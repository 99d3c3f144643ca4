package unnamed

/**
 * The invite screen is to open.
 */
class OpenInviteIntent : ConfigInterface
