package unnamed

/**
 * A link entry was tapped.
 */
class OpenLinkIntent : ConfigInterface
