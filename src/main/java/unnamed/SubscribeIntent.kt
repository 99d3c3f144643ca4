package unnamed

/**
 * The subscribe entry was tapped.
 */
class SubscribeIntent : ConfigInterface
