package unnamed

/**
 * The profile banner was closed.
 */
class DismissProfileIntent : ConfigInterface
