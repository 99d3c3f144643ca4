package unnamed

/**
 * The edit entry was tapped.
 */
class OpenEditIntent : ConfigInterface
